/*
 * Static helpers in several unrelated groups, sharing only a few static fields and the persisted
 * AppPrefs values the ad methods update. The ad methods send one impression or click to Adjust,
 * and impressions also to Firebase Analytics and the Facebook logger. Along the way they add
 * revenue and counts to AppPrefs totals and fire configured Adjust LTV events, at most once per
 * threshold while it stays in a reported set. trackAdClick compares against and then overwrites
 * the static lastReqId, so the result of a click depends on the call before it. The other groups
 * cover Kotlin reflection over inline classes, a two-level Huffman lookup table builder,
 * WorkManager and Room database assembly, sRGB/XYZ/L* colour math with theme colour lookup, client
 * key manager loading, and Ktor URL path and authority helpers.
 */
package app.ads;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdExtKt;


import app.startup.AdController;

import kotlin.reflect.jvm.internal.UtilKt;

import java.io.EOFException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.KeyStore;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import nb.qa_2;

import com.hjq.permissions.XXPermissions;

import app.download2.PlayerUtils;

import app.discover.AppPrefs;

import sb.a2_2;
import sb.c2_2;
import kotlinx.coroutines.internal.Symbol;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import io.ktor.http.URLBuilder;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.CallerImpl;
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.work.Clock;
import androidx.work.Configuration;
import androidx.work.impl.CleanupCallback;
import androidx.work.impl.Migration_11_12;
import androidx.work.impl.Migration_12_13;
import androidx.work.impl.Migration_15_16;
import androidx.work.impl.Migration_16_17;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;
import androidx.work.impl.Processor;
import androidx.work.impl.RescheduleMigration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.WorkMigration9To10;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public class AdUtils implements a2_2 {
    public static final Symbol noneStatus = new Symbol("NONE");

    public static final Symbol pendingStatus = new Symbol("PENDING");

    // Request id of the last click that was counted for the LTV click events
    public static long lastReqId;

    public static final AdUtils INSTANCE = new AdUtils();

    /**
     * Row-major 3×3 matrices, each row holding the weights for one output component; they sit
     * beside whitePoint and srgbToXyz as shared colour constants.
     */
    public static final float[][] xyzToCam16Rgb = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    public static final float[][] cam16RgbToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /**
     * Reference X, Y and Z on a 0–100 scale with Y fixed at 100; lstarToArgb multiplies its three
     * relative scales by these, so L* = 50 gives about 17.51, 18.42 and 20.06.
     */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};

    /**
     * The middle row, 0.2126, 0.7152 and 0.0722, gives Y from linear R, G and B; isLightColor uses
     * the same Y weights, with its X and Z rows rounded to four places.
     */
    public static final float[][] srgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};


    @Override
    public Object L() {
        List defaults = c2_2.a;
        return qa_2.b.L().N();
    }

    public static final Pair pairOf(String key, String value) {
        return new Pair<>(key, value);
    }

    /**
     * Maps a Kotlin type to the Java class of its inline class, or null. descriptorToJavaClass
     * yields null for any non-inline classifier, so ordinary types stop at the first check. A
     * non-nullable inline type returns its class. A nullable one returns the class only when the
     * underlying type is itself non-nullable and not primitive: Foo? wrapping String gives Foo's
     * class, while Foo? wrapping Int or String? gives null.
     */
    public static final Class toJavaClass(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Class javaClass = descriptorToJavaClass(type.getConstructor().getDeclarationDescriptor());
        if (javaClass == null) {
            return null;
        }
        if (!TypeUtils.isNullableType(type)) {
            return javaClass;
        }
        KotlinType expandedType = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type);
        if (expandedType == null) {
            return null;
        }
        if (!TypeUtils.isNullableType(expandedType) && !KotlinBuiltIns.isPrimitiveType(expandedType)) {
            return javaClass;
        }
        return null;
    }

    /**
     * Returns null for anything other than an inline class descriptor. The assignment sits inside
     * the condition, so the error is thrown only when the descriptor is an inline class and
     * UtilKt.toJavaClass finds no Class for it; the message carries the class name and its class
     * id.
     */
    public static final Class descriptorToJavaClass(DeclarationDescriptor descriptor) {
        Class javaClass = null;
        if (((descriptor instanceof ClassDescriptor) && InlineClassesUtilsKt.isInlineClass(descriptor)) && (javaClass = UtilKt.toJavaClass(((ClassDescriptor) descriptor))) == null) {
            throw new KotlinReflectionInternalError("Class object for the class " + ((ClassDescriptor) descriptor).getName() + " cannot be found (classId=" + DescriptorUtilsKt.getClassId((ClassifierDescriptor) descriptor) + ')');
        }
        return javaClass;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, leaves here
        // unchanged; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(ex) so the compiler treats that path as ended.
        throw (T) thrown;
    }

    /**
     * Turns a boxed inline class value into its underlying value. The underlying property of an
     * inline class passes value through as it is. Otherwise the receiver type from getReceiverType
     * decides: when it maps to an inline class, that class's unbox-impl is invoked on value, so a
     * wrapper around 5 yields 5; when it does not, value is returned unchanged. Any throwable from
     * lookup or invocation leaves through rethrowUnchecked.
     */
    public static final Object unboxInlineValue(Object value, CallableMemberDescriptor descriptor) {
        try {
            if ((descriptor instanceof PropertyDescriptor) && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass((VariableDescriptor) descriptor)) {
                return value;
            }
            KotlinType receiverType = getReceiverType(descriptor);
            Class javaClass = receiverType == null ? null : toJavaClass(receiverType);
            if (javaClass != null) {
                // unbox-impl takes no arguments, hence the empty array; value must be an instance
                // of javaClass or invoke throws.
                value = getUnboxMethod(javaClass, descriptor).invoke(value, new Object[0]);
            }
            return value;
        } catch (Throwable ex) {

            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Reports one ad impression: Adjust revenue, a batched Firebase revenue total, Facebook
     * purchase and AdImpression events, optional LTV milestone events, a Firebase ad_impression
     * event, and first-impression events for two placements. ecpm is treated as this impression's
     * revenue in USD. Most steps read and update persisted AppPrefs values in place.
     */
    public static void reportAdImpression(double ecpm, long reqId, String placeName, String adId, String networkName, String scene, String adType, String sceName, boolean withTestGroup) {
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(adType, "adType");
        // ecpm2 is the per-thousand figure used for logging and for the stored int/fnav values
        // near the end: 0.0025 becomes 2.5. In test mode it is instead a random whole number from
        // 1, 5, 10, 15, 20 or 30.
        float ecpm2 = AdExtKt.isAdmobTestMode() ? ((Number) CollectionsKt.random(CollectionsKt.listOf(new Integer[]{1, 5, 10, 15, 20, 30}), Random.Default)).intValue() : (float) (ecpm * 1000.0);
        Log.i("AdController", "current:  --- ecpm " + (ecpm2));

        // Test mode also swaps ecpm itself for a random 0.01, 0.02 or 0.03, picked separately, so
        // in that mode ecpm2 and ecpm do not describe the same value. Everything below uses this
        // possibly replaced ecpm.
        if (AdExtKt.isAdmobTestMode()) {
            ecpm = ((Number) CollectionsKt.random(CollectionsKt.listOf(new Double[]{Double.valueOf(0.01d), Double.valueOf(0.02d), Double.valueOf(0.03d)}), Random.Default)).doubleValue();
        }
        // The revenue source string is fixed whatever networkName says; network, placement and
        // unit come from the arguments, and req_id is the same value trackAdClick and
        // trackAdEventSimple send, so records of one request share it.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(ecpm, "USD");
        adjustAdRevenue.setAdRevenueNetwork(networkName);
        adjustAdRevenue.setAdRevenuePlacement(placeName);
        adjustAdRevenue.setAdRevenueUnit(adId);
        adjustAdRevenue.addCallbackParameter("ggcj_name", scene);
        adjustAdRevenue.addCallbackParameter("ggtype_goo", adType);
        adjustAdRevenue.addCallbackParameter("ggplt_cs", sceName);
        adjustAdRevenue.addCallbackParameter("req_id", String.valueOf(reqId));
        // The empty if-branch means stb_n is added only for int and fnav ads. Its value,
        // "fnavEcpm,intEcpm", is read before this method stores the new ecpm2 near its end, so it
        // carries the values saved by earlier impressions.
        if (!Intrinsics.areEqual(adType, "int") && !Intrinsics.areEqual(adType, "fnav")) {
        } else {
            adjustAdRevenue.addCallbackParameter("stb_n", AppPrefs.INSTANCE.getFnavAdEcpm2() + "," + AppPrefs.INSTANCE.getIntAdEcpm2());
        }
        if (withTestGroup) {
            adjustAdRevenue.addCallbackParameter("sy_value", AppPrefs.INSTANCE.getTestGroupName2());
        }
        Adjust.trackAdRevenue(adjustAdRevenue);
        // Revenue is batched: the stored total grows until it reaches 0.01, then
        // Total_Ads_Revenue_001 is logged with the whole sum and the total resets to 0. With 0.006
        // stored and ecpm 0.005, the sum 0.011 is logged and cleared; with 0.003 stored, 0.008 is
        // saved and nothing is logged. The reset runs even when logging throws, since the catch is
        // inside.
        double totalRevenue = ((Number) AppPrefs.totalAdRevenue.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[63])).doubleValue() + ecpm;
        if (totalRevenue >= 0.01d) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                bundle.putDouble("value", totalRevenue);
                bundle.putString("currency", "USD");
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("Total_Ads_Revenue_001", bundle);
                Log.i("logEvent", "Total_Ads_Revenue_001   " + StringsKt.replace((bundle.toString()), "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, new StringBuilder("error: "), "logEvent");
            }

            AppPrefs.totalAdRevenue.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[63], 0.0d);
        } else {
            AppPrefs.totalAdRevenue.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[63], totalRevenue);
        }
        // A new Facebook logger is built on every call. Both the purchase below and the
        // AdImpression event carry ecpm in USD; only the purchase sits inside the crash-shield
        // checks.
        AppEventsLoggerImpl logger = new AppEventsLoggerImpl(AdController.getApplication(), null);
        BigDecimal bigDecimal = BigDecimal.valueOf(ecpm);

        Currency currencyInstance = Currency.getInstance("USD");
        // Guarded by the Facebook SDK's crash shield
        if (!CrashShieldHandler.isObjectCrashing(logger)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        if (!CrashShieldHandler.isObjectCrashing(AppEventsLoggerImpl.class)) {
                            try {
                                logger.logPurchase(bigDecimal, currencyInstance, null, false, null);
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, AppEventsLoggerImpl.class);
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, logger);
                    }
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, logger);
            }
        }
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", "USD");

        logger.logEvent("AdImpression", ecpm, parameters);

        // LTV events for impressions within 24 hours
        if (PlayerUtils.is24hLtvEnabled(AppPrefs.INSTANCE.getLtvMode())) {
            try {
                // Tiers and event codes come from the ad config as "-" separated strings aligned
                // by position, so the i-th tier fires the i-th code; each tier reads
                // "threshold,minCount,minAvg". If either string is null the block ends before any
                // counter changes.
                String xyh_24hrange = AppPrefs.INSTANCE.getAdConfig().getXyh_24hrange();
                if (xyh_24hrange != null) {
                    List strList_24Range = StringsKt.split(xyh_24hrange, new String[]{"-"}, false, 0);

                    String xyh_24hcode = AppPrefs.INSTANCE.getAdConfig().getXyh_24hcode();
                    if (xyh_24hcode != null) {
                        List strList_24Code = StringsKt.split(xyh_24hcode, new String[]{"-"}, false, 0);

                        // Totals are bumped before the tiers are tested, so this impression
                        // counts. Example: stored 0.55 and 11 impressions plus ecpm 0.05 give 0.6
                        // and 12; tier "0.5,10,2" passes, since 0.6 ≥ 0.5, 12 ≥ 10 and 0.6 / 12 ×
                        // 1000 = 50 ≥ 2.
                        double totalLtv24 = AppPrefs.INSTANCE.getShowLtv24h() + ecpm;
                        AppPrefs.showLtv24h.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[32], totalLtv24);
                        int amount24 = AppPrefs.INSTANCE.getShowCount24h() + 1;
                        AppPrefs.showCount24h.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[34], amount24);
                        int index = 0;
                        for (Object item : strList_24Range) {
                            int nextIndex = index + 1;
                            // Index overflow guard from Kotlin's indexed iteration; it can trip
                            // only after the index wraps past Int.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str2 = (String) item;
                            // Missing or unparsable fields fall back to threshold 0.1, minimum
                            // count 1 and minimum average 0. minAvg is read with lastOrNull, so a
                            // one-field tier such as "0.5" uses 0.5 as both threshold and minimum
                            // average, and "0.5,10" uses 10.
                            List strList_24Val = StringsKt.split(str2, new String[]{","}, false, 0);

                            String val0 = (String) CollectionsKt.firstOrNull(strList_24Val);
                            Float parsed0 = val0 != null ? StringsKt.toFloatOrNull(val0) : null;
                            float ecpm24 = parsed0 != null ? parsed0 : 0.1f;
                            // A tier is keyed by String.valueOf of its float threshold, e.g.
                            // "0.5". While that key is in the reported set the tier is skipped, so
                            // two tiers with the same threshold fire at most one event between
                            // them.
                            if (!((Set) AppPrefs.showLtv24hReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[33])).contains(String.valueOf(ecpm24))) {
                                String val1 = (String) CollectionsKt.getOrNull(strList_24Val, 1);
                                Integer parsed1 = val1 != null ? StringsKt.toIntOrNull(val1) : null;
                                int amount24Custom = parsed1 != null ? parsed1 : 1;
                                String val2 = (String) CollectionsKt.lastOrNull(strList_24Val);
                                Float parsed2 = val2 != null ? StringsKt.toFloatOrNull(val2) : null;
                                float ltv24Custom = parsed2 != null ? parsed2 : 0f;
                                if (AppPrefs.INSTANCE.getShowLtv24h() >= ecpm24 && AppPrefs.INSTANCE.getShowCount24h() >= amount24Custom && AppPrefs.INSTANCE.getShowLtv24h() / AppPrefs.INSTANCE.getShowCount24h() * 1000 >= ltv24Custom) {
                                    // get(index) throws when there are fewer codes than tiers; the
                                    // exception leaves the loop through the catch below, after the
                                    // totals were saved and earlier tiers may have fired.
                                    Adjust.trackEvent(new AdjustEvent((String) strList_24Code.get(index)));
                                    Set mutableSet = CollectionsKt.toMutableSet((Set) AppPrefs.showLtv24hReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[33]));
                                    mutableSet.add(String.valueOf(ecpm24));
                                    AppPrefs.showLtv24hReported.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[33], mutableSet);
                                    Log.i("AdController", "showLtv24---eventName=" + (String) strList_24Code.get(index) + ", ltv=" + AppPrefs.INSTANCE.getShowLtv24h() + ", amount=" + AppPrefs.INSTANCE.getShowCount24h());
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }


        // LTV events for impressions of the current day
        if (PlayerUtils.isTodayLtvEnabled(AppPrefs.INSTANCE.getLtvMode())) {
            // Same tier format and rules as the 24-hour block, but with the today range and code
            // strings, today totals and a separate reported set, so one impression can fire both a
            // 24-hour and a today event for equal thresholds.
            try {
                String xyh_todayrange = AppPrefs.INSTANCE.getAdConfig().getXyh_todayrange();
                if (xyh_todayrange != null) {
                    List strList_1DayRange = StringsKt.split(xyh_todayrange, new String[]{"-"}, false, 0);
                    String xyh_todaycode = AppPrefs.INSTANCE.getAdConfig().getXyh_todaycode();
                    if (xyh_todaycode != null) {
                        List strList_1DayCode = StringsKt.split(xyh_todaycode, new String[]{"-"}, false, 0);
                        double totalLtvToday = AppPrefs.INSTANCE.getShowLtvToday() + ecpm;
                        AppPrefs.showLtvToday.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[35], totalLtvToday);
                        int amountToday = AppPrefs.INSTANCE.getShowCountToday() + 1;
                        AppPrefs.showCountToday.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[37], amountToday);
                        int index = 0;

                        for (Object item2 : strList_1DayRange) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str3 = (String) item2;
                            List strList_1DayVal = StringsKt.split(str3, new String[]{","}, false, 0);
                            String val0 = (String) CollectionsKt.firstOrNull(strList_1DayVal);
                            Float parsed0 = val0 != null ? StringsKt.toFloatOrNull(val0) : null;
                            float ecpm24Today = parsed0 != null ? parsed0 : 0.1f;
                            if (!((Set) AppPrefs.showLtvTodayReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[36])).contains(String.valueOf(ecpm24Today))) {
                                String val1 = (String) CollectionsKt.getOrNull(strList_1DayVal, 1);
                                Integer parsed1 = val1 != null ? StringsKt.toIntOrNull(val1) : null;
                                int amountTodayCustom = parsed1 != null ? parsed1 : 1;
                                String val2 = (String) CollectionsKt.lastOrNull(strList_1DayVal);
                                Float parsed2 = val2 != null ? StringsKt.toFloatOrNull(val2) : null;
                                float ltvTodayCustom = parsed2 != null ? parsed2 : 0f;
                                if (AppPrefs.INSTANCE.getShowLtvToday() >= ecpm24Today && AppPrefs.INSTANCE.getShowCountToday() >= amountTodayCustom && AppPrefs.INSTANCE.getShowLtvToday() / AppPrefs.INSTANCE.getShowCountToday() * 1000 >= ltvTodayCustom) {
                                    Adjust.trackEvent(new AdjustEvent((String) strList_1DayCode.get(index)));
                                    Set mutableSet2 = CollectionsKt.toMutableSet((Set) AppPrefs.showLtvTodayReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[36]));
                                    mutableSet2.add(String.valueOf(ecpm24Today));
                                    AppPrefs.showLtvTodayReported.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[36], mutableSet2);
                                    Log.i("AdController", "showLtvToday---eventName=" + (String) strList_1DayCode.get(index) + ", ltv=" + AppPrefs.INSTANCE.getShowLtvToday() + ", amount=" + AppPrefs.INSTANCE.getShowCountToday());
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // Unlike Total_Ads_Revenue_001, this event goes out on every impression with this
        // impression's own ecpm, plus unit, format and network.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            bundle.putString("ad_platform", "appLovin");
            bundle.putString("ad_unit_name", adId);
            bundle.putString("ad_format", adType);
            bundle.putString("ad_source", networkName);
            bundle.putDouble("value", ecpm);
            bundle.putString("currency", "USD");
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("ad_impression", bundle);
            Log.i("logEvent", "ad_impression" + "   " + StringsKt.replace((bundle.toString()), "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, new StringBuilder("error: "), "logEvent");
        }


        // Stores the per-thousand ecpm2, not ecpm, by ad type; other types leave both stored
        // values alone. These are what stb_n reads on the next int or fnav impression.
        if (Intrinsics.areEqual(adType, "int")) {
            AppPrefs.intAdEcpm.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[93], ecpm2);
        } else if (Intrinsics.areEqual(adType, "fnav")) {
            AppPrefs.fnavAdEcpm.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[94], ecpm2);
        }

        // The persisted flag is set after the first start-placement impression, even when logging
        // throws, so later calls skip open_ad_first while the flag stays set.
        if (Intrinsics.areEqual(placeName, "start") && !((Boolean) AppPrefs.openAdFirstLogged.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[67]))) {
            try {
                Bundle bundle2 = new Bundle();
                bundle2.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("open_ad_first", bundle2);
                Log.i("logEvent", "open_ad_first   " + StringsKt.replace((bundle2.toString()), "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, new StringBuilder("error: "), "logEvent");
            }
            AppPrefs.openAdFirstLogged.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[67], Boolean.TRUE);
        }
        // Same pattern as above for the guidecp placement, with its own flag and event name.
        if (Intrinsics.areEqual(placeName, "guidecp") && !((Boolean) AppPrefs.leadingAdFirstLogged.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[68]))) {
            try {
                Bundle bundle3 = new Bundle();
                bundle3.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("leading_ad_first", bundle3);
                Log.i("logEvent", "leading_ad_first   " + StringsKt.replace((bundle3.toString()), "Bundle", "", false));
            } catch (Exception e2) {
                androidx.recyclerview.widget.v_2.b(e2, new StringBuilder("error: "), "logEvent");
            }
            AppPrefs.leadingAdFirstLogged.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[68], Boolean.TRUE);
        }
    }

    /**
     * Reports one ad click to Adjust and, for int and fnav ads, feeds the click LTV tiers.
     * lastReqId holds the request id of the previous call, so repeated click callbacks for one
     * request count toward the tiers once.
     */
    public static void trackAdClick(double ecpm, long reqId, String placeName, String adId, String networkName, String scene, String adType, String sceName, boolean withTestGroup) {
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(adType, "adType");
        AdjustEvent adjustEvent = new AdjustEvent("j42ntd");
        adjustEvent.addCallbackParameter("channel_cs", networkName);
        adjustEvent.addCallbackParameter("ggw_cs", placeName);
        adjustEvent.addCallbackParameter("ggid_cs", adId);
        adjustEvent.addCallbackParameter("ggcj_name", scene);
        adjustEvent.addCallbackParameter("ggtype_goo", adType);
        adjustEvent.addCallbackParameter("req_id", String.valueOf(reqId));
        // In test mode both the reported click value gg_jz and the LTV totals use a random 0.01,
        // 0.02 or 0.03 instead of ecpm; gg_jz is the plain double text, e.g. "0.02".
        if (AdExtKt.isAdmobTestMode()) {
            ecpm = ((Number) CollectionsKt.random(CollectionsKt.listOf(new Double[]{Double.valueOf(0.01d), Double.valueOf(0.02d), Double.valueOf(0.03d)}), Random.Default)).doubleValue();
        }
        adjustEvent.addCallbackParameter("gg_jz", String.valueOf(ecpm));
        adjustEvent.addCallbackParameter("ggplt_cs", sceName);
        if (withTestGroup) {
            adjustEvent.addCallbackParameter("sy_value", AppPrefs.INSTANCE.getTestGroupName2());
        }
        Adjust.trackEvent(adjustEvent);

        // Tiers count a click only when its id differs from the previous call's. lastReqId is
        // overwritten at the end for every ad type, so int 7, int 7, banner 8, int 7 counts the
        // first and last clicks but not the second.
        if ((Intrinsics.areEqual(adType, "int") || Intrinsics.areEqual(adType, "fnav")) && reqId != lastReqId) {
            // LTV events for clicks within 24 hours
            if (PlayerUtils.is24hLtvEnabled(AppPrefs.INSTANCE.getLtvMode())) {
                try {
                    String xyh_24hdjhrange = AppPrefs.INSTANCE.getAdConfig().getXyh_24hdjhrange();
                    if (xyh_24hdjhrange != null) {
                        List strList_24Range = StringsKt.split(xyh_24hdjhrange, new String[]{"-"}, false, 0);
                        String xyh_24hdjcode = AppPrefs.INSTANCE.getAdConfig().getXyh_24hdjcode();
                        if (xyh_24hdjcode != null) {
                            List strList_24Code = StringsKt.split(xyh_24hdjcode, new String[]{"-"}, false, 0);
                            // Same "threshold,minCount,minAvg" tier rules as the impression
                            // blocks, applied to the click totals and click reported sets, with
                            // the click range and code strings from the ad config.
                            double totalLtv24 = AppPrefs.INSTANCE.getClickLtv24h() + ecpm;
                            AppPrefs.clickLtv24h.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[38], totalLtv24);
                            int amount24 = AppPrefs.INSTANCE.getClickCount24h() + 1;
                            AppPrefs.clickCount24h.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[40], amount24);
                            int index = 0;

                            for (Object item : strList_24Range) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String str2 = (String) item;
                                List strList_24Val = StringsKt.split(str2, new String[]{","}, false, 0);

                                String val0 = (String) CollectionsKt.firstOrNull(strList_24Val);
                                Float parsed0 = val0 != null ? StringsKt.toFloatOrNull(val0) : null;
                                float ecpm24 = parsed0 != null ? parsed0 : 0.1f;
                                if (!((Set) AppPrefs.clickLtv24hReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[39])).contains(String.valueOf(ecpm24))) {
                                    String val1 = (String) CollectionsKt.getOrNull(strList_24Val, 1);
                                    Integer parsed1 = val1 != null ? StringsKt.toIntOrNull(val1) : null;
                                    int amount24Custom = parsed1 != null ? parsed1 : 1;
                                    String val2 = (String) CollectionsKt.lastOrNull(strList_24Val);
                                    Float parsed2 = val2 != null ? StringsKt.toFloatOrNull(val2) : null;
                                    float ltv24Custom = parsed2 != null ? parsed2 : 0f;
                                    if (AppPrefs.INSTANCE.getClickLtv24h() >= ecpm24 && AppPrefs.INSTANCE.getClickCount24h() >= amount24Custom && AppPrefs.INSTANCE.getClickLtv24h() / AppPrefs.INSTANCE.getClickCount24h() * 1000 >= ltv24Custom) {
                                        Adjust.trackEvent(new AdjustEvent((String) strList_24Code.get(index)));
                                        Set mutableSet = CollectionsKt.toMutableSet((Set) AppPrefs.clickLtv24hReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[39]));
                                        mutableSet.add(String.valueOf(ecpm24));
                                        AppPrefs.clickLtv24hReported.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[39], mutableSet);
                                        Log.i("AdController", "clickLtv24---eventName=" + (String) strList_24Code.get(index) + ", ltv=" + AppPrefs.INSTANCE.getClickLtv24h() + ", amount=" + AppPrefs.INSTANCE.getClickCount24h());
                                    }
                                }
                                index = nextIndex;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            // LTV events for clicks of the current day
            if (PlayerUtils.isTodayLtvEnabled(AppPrefs.INSTANCE.getLtvMode())) {
                try {
                    String xyh_todaydjhrange = AppPrefs.INSTANCE.getAdConfig().getXyh_todaydjhrange();
                    if (xyh_todaydjhrange != null) {
                        List strList_1DayRange = StringsKt.split(xyh_todaydjhrange, new String[]{"-"}, false, 0);
                        String xyh_todaydjcode = AppPrefs.INSTANCE.getAdConfig().getXyh_todaydjcode();
                        if (xyh_todaydjcode != null) {
                            List strList_1DayCode = StringsKt.split(xyh_todaydjcode, new String[]{"-"}, false, 0);
                            double totalLtvToday = AppPrefs.INSTANCE.getClickLtvToday() + ecpm;
                            AppPrefs.clickLtvToday.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[41], totalLtvToday);
                            int amountToday = AppPrefs.INSTANCE.getClickCountToday() + 1;
                            AppPrefs.clickCountToday.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[43], amountToday);

                            int index = 0;
                            for (Object item2 : strList_1DayRange) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String str3 = (String) item2;
                                List strList_1DayVal = StringsKt.split(str3, new String[]{","}, false, 0);
                                String val0 = (String) CollectionsKt.firstOrNull(strList_1DayVal);
                                Float parsed0 = val0 != null ? StringsKt.toFloatOrNull(val0) : null;
                                float ecpm24Today = parsed0 != null ? parsed0 : 0.1f;
                                if (!((Set) AppPrefs.clickLtvTodayReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[42])).contains(String.valueOf(ecpm24Today))) {
                                    String val1 = (String) CollectionsKt.getOrNull(strList_1DayVal, 1);
                                    Integer parsed1 = val1 != null ? StringsKt.toIntOrNull(val1) : null;
                                    int amountTodayCustom = parsed1 != null ? parsed1 : 1;
                                    String val2 = (String) CollectionsKt.lastOrNull(strList_1DayVal);
                                    Float parsed2 = val2 != null ? StringsKt.toFloatOrNull(val2) : null;
                                    float ltvTodayCustom = parsed2 != null ? parsed2 : 0f;
                                    if (AppPrefs.INSTANCE.getClickLtvToday() >= ecpm24Today && AppPrefs.INSTANCE.getClickCountToday() >= amountTodayCustom && AppPrefs.INSTANCE.getClickLtvToday() / AppPrefs.INSTANCE.getClickCountToday() * 1000 >= ltvTodayCustom) {
                                        Adjust.trackEvent(new AdjustEvent((String) strList_1DayCode.get(index)));
                                        Set mutableSet2 = CollectionsKt.toMutableSet((Set) AppPrefs.clickLtvTodayReported.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[42]));
                                        mutableSet2.add(String.valueOf(ecpm24Today));
                                        AppPrefs.clickLtvTodayReported.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[42], mutableSet2);
                                        Log.i("AdController", "clickLtvToday---eventName=" + (String) strList_1DayCode.get(index) + ", ltv=" + AppPrefs.INSTANCE.getClickLtvToday() + ", amount=" + AppPrefs.INSTANCE.getClickCountToday());
                                    }
                                }
                                index = nextIndex;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        // Runs whether the tiers ran, were skipped or threw, which is what lets the next call
        // compare against this one.
        lastReqId = reqId;
    }

    /**
     * Picks the receiver type of a callable, used to decide whether that receiver is an inline
     * class. The extension receiver wins when present; with neither an extension nor a dispatch
     * receiver the result is null.
     */
    public static final KotlinType getReceiverType(CallableMemberDescriptor descriptor) {
        ReceiverParameterDescriptor extensionReceiver = descriptor.getExtensionReceiverParameter();
        ReceiverParameterDescriptor dispatchReceiver = descriptor.getDispatchReceiverParameter();
        KotlinType type = null;
        // The extension receiver takes precedence. A dispatch receiver is used directly only for
        // kj.i_2. Otherwise the containing class's type is used, and null is returned if there is
        // neither receiver nor class.
        if (extensionReceiver != null) {
            type = extensionReceiver.getType();
        } else if (dispatchReceiver != null) {
            // Constructor descriptors use the dispatch receiver's own type; other members with a
            // dispatch receiver get their containing class's default type, or null when the
            // container is not a class descriptor.
            if (descriptor instanceof ConstructorDescriptor) {
                type = dispatchReceiver.getType();
            } else {
                DeclarationDescriptor containingDeclaration = descriptor.getContainingDeclaration();
                ClassDescriptor containerClass;
                if (containingDeclaration instanceof ClassDescriptor) {
                    containerClass = (ClassDescriptor) containingDeclaration;
                } else {
                    containerClass = null;
                }
                if (containerClass != null) {
                    type = containerClass.getDefaultType();
                }
            }
        }
        return type;
    }

    /**
     * getDeclaredMethod looks only at cls itself, not its superclasses, and asks for the
     * no-argument unbox-impl. When it is absent the error names both the class and the descriptor
     * being called.
     */
    public static final Method getUnboxMethod(Class cls, CallableMemberDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        try {
            Method declaredMethod = cls.getDeclaredMethod("unbox-impl");
            Intrinsics.checkNotNullExpressionValue(declaredMethod, "{\n        getDeclaredMet\u2026LINE_CLASS_MEMBERS)\n    }");
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            throw new KotlinReflectionInternalError("No unbox method found in inline class: " + (cls) + " (calling " + descriptor + ')');
        }
    }

    /**
     * Sends the same callback parameters as trackAdClick under another event token, but ecpm is
     * reported as passed even in test mode, and no LTV totals or lastReqId are touched.
     */
    public static void trackAdEventSimple(double ecpm, long reqId, String placeName, String adId, String networkName, String scene, String adType, String sceName, boolean withTestGroup) {
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(adType, "adType");
        AdjustEvent adjustEvent = new AdjustEvent("4rmcui");
        adjustEvent.addCallbackParameter("channel_cs", networkName);
        adjustEvent.addCallbackParameter("ggw_cs", placeName);
        adjustEvent.addCallbackParameter("ggid_cs", adId);
        adjustEvent.addCallbackParameter("ggcj_name", scene);
        adjustEvent.addCallbackParameter("ggtype_goo", adType);
        adjustEvent.addCallbackParameter("req_id", String.valueOf(reqId));
        adjustEvent.addCallbackParameter("gg_jz", String.valueOf(ecpm));
        adjustEvent.addCallbackParameter("ggplt_cs", sceName);
        if (withTestGroup) {
            adjustEvent.addCallbackParameter("sy_value", AppPrefs.INSTANCE.getTestGroupName2());
        }
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Null elements are dropped; duplicates are left to the collection's own add rules.
     */
    public static final void addIfNotNull(Object element, AbstractCollection collection) {
        if (element != null) {
            collection.add(element);
        }
    }

    // Builds a root lookup table plus second-level tables for codes longer than rootBits
    public static void buildHuffmanTable(int tableOffset, int rootBits, int[] table, int[] codeLengths, int codeLengthsSize) {
        // codeLengths holds a length 0–15 per symbol, 0 meaning unused; table needs room from
        // tableOffset for the 2^rootBits root entries plus every sub-table. Each entry packs a bit
        // count in the high 16 bits and, in the low 16, a symbol or, for a root entry that points
        // down, a sub-table offset. Code bits are stored reversed, so the first bit of a code is
        // the lowest bit of its index. The lengths are taken to form a complete prefix code.
        int[] sorted = new int[codeLengthsSize];
        int[] count = new int[16];
        int[] offset = new int[16];
        int key = 0;
        // count[0] also collects unused symbols but is never read below.
        for (int symbol = 0; symbol < codeLengthsSize; symbol++) {
            count[codeLengths[symbol]]++;
        }
        // offset[len] becomes the first slot in sorted for length len, and the placement loop
        // advances it, leaving sorted ordered by length, then symbol. Lengths [2,1,0,2] give
        // count[1]=1, count[2]=2, offset[1]=0, offset[2]=1 and sorted=[1,0,3].
        offset[1] = 0;
        for (int len = 1; len < 15; len++) {
            offset[len + 1] = offset[len] + count[len];
        }
        for (int symbol = 0; symbol < codeLengthsSize; symbol++) {
            int len = codeLengths[symbol];
            if (len != 0) {
                sorted[offset[len]++] = symbol;
            }
        }
        int tableSize = 1 << rootBits;
        // After placement offset[15] equals the number of used symbols, since it started at the
        // count of lengths 1–14 and advanced once per length-15 symbol. With exactly one symbol
        // every root entry holds that bare symbol with a zero length field, so it decodes without
        // consuming bits.
        if (offset[15] == 1) {
            for (int k = 0; k < tableSize; k++) {
                table[tableOffset + k] = sorted[0];
            }
            return;
        }
        // key is the next code in canonical order, kept bit-reversed; rootStep is 2^len for the
        // current root length and subStep 2^(subLen−rootBits) for sub-table codes.
        int subStep = 2;
        int rootStep = 2;
        int symbol = 0;
        int len = 1;
        while (len <= rootBits) {
            while (count[len] > 0) {
                int base = tableOffset + key;
                int value = len << 16 | sorted[symbol];
                int pos = tableSize;
                // A code of length len owns every root entry whose low len bits equal key, so it
                // is copied at strides of rootStep from the top down to key. With rootBits 3, len
                // 1 and key 0, entries 6, 4, 2 and 0 receive it.
                do {
                    pos -= rootStep;
                    table[base + pos] = value;
                } while (pos > 0);
                int bit;
                // Adds one to key in reversed bit order: clear the high set bits, then set the
                // first clear one below bit len. For len 2 this visits 0, 2, 1, 3, which are 00,
                // 01, 10, 11 reversed.
                for (bit = 1 << (len - 1); (key & bit) != 0; bit >>= 1) {
                }
                key = (key & (bit - 1)) + bit;
                count[len]--;
                symbol++;
            }
            len++;
            rootStep <<= 1;
        }
        // Codes longer than rootBits go into sub-tables. A new one opens whenever the low rootBits
        // bits of key, its root slot, change; low remembers the slot of the table being filled.
        // mask is taken from the root size here, so it stays right after tableSize is reused for
        // sub-table sizes.
        int mask = tableSize - 1;
        int low = -1;
        int currentOffset = tableOffset;
        int subLen = rootBits + 1;
        while (subLen <= 15) {
            while (count[subLen] > 0) {
                int lowBits = key & mask;
                if (lowBits != low) {
                    // tableSize still holds the previous table's size, the root size on the first
                    // pass, so the new sub-table starts right after the last one filled.
                    currentOffset += tableSize;
                    // Sizes the sub-table: start with the 2^(subLen−rootBits) slots at this
                    // length, subtract that length's codes, and while slots remain, double them
                    // for one more bit and subtract the next length's codes. With rootBits 8 and
                    // one 9-bit and two 10-bit codes left: 2−1=1, doubled to 2, 2−2=0, so
                    // tableBits is 2 and the table has 4 entries.
                    int left = 1 << (subLen - rootBits);
                    int bits = subLen;
                    while (bits < 15) {
                        int remaining = left - count[bits];
                        if (remaining <= 0) {
                            break;
                        }
                        bits++;
                        left = remaining << 1;
                    }
                    int tableBits = bits - rootBits;
                    tableSize = 1 << tableBits;
                    // The root entry records the total bits the sub-table spans, rootBits plus
                    // tableBits, and the distance from that root entry to the sub-table's start,
                    // so a reader adds it to the root index it came from.
                    table[tableOffset + lowBits] = (tableBits + rootBits) << 16 | (currentOffset - tableOffset - lowBits);
                } else {
                    lowBits = low;
                }
                // The sub-table index uses the code bits past the root prefix, key >> rootBits,
                // and the stored length counts only those extra bits.
                int base = currentOffset + (key >> rootBits);
                int value = (subLen - rootBits) << 16 | sorted[symbol];
                int pos = tableSize;
                do {
                    pos -= subStep;
                    table[base + pos] = value;
                } while (pos > 0);
                int bit;
                for (bit = 1 << (subLen - 1); (key & bit) != 0; bit >>= 1) {
                }
                key = (key & (bit - 1)) + bit;
                count[subLen]--;
                low = lowBits;
                symbol++;
            }
            subLen++;
            subStep <<= 1;
        }
    }

    /**
     * Always throws; EOFException is checked, and routing it through rethrowUnchecked lets this
     * method drop the throws clause. 10 requested with 4 writable gives "Unable to discard 10
     * bytes: only 4 available for writing".
     */
    public static final void throwDiscardWriteFailure(int byteCount, int available) {
        try {
            throw new EOFException("Unable to discard " + byteCount + " bytes: only " + available + " available for writing");
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Read-side twin of throwDiscardWriteFailure, differing only in the message's last word.
     */
    public static final void throwDiscardReadFailure(int byteCount, int available) {
        try {
            throw new EOFException("Unable to discard " + byteCount + " bytes: only " + available + " available for reading");
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Returns the shared EmptyList when empty, a new single-element list for one item, and
     * otherwise the very same ArrayList trimmed in place. Only in the last case does the result
     * alias the input, so later changes to list show through it.
     */
    public static final List compactList(ArrayList list) {
        List result = list;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
            } else {
                result = CollectionsKt.listOf(CollectionsKt.first(list));
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Expands a type through inline classes and type parameters to what it is represented as.
     * visited holds the type constructors met so far and is never cleared, so a constructor
     * reached twice, as in an inline class that wraps itself, makes the whole result null; each
     * top-level call needs a new set. Types that are neither type parameters nor inline classes
     * come back unchanged.
     */
    public static final KotlinTypeMarker computeExpandedType(KotlinTypeMarker type, HashSet visited) {
        SimpleClassicTypeSystemContext typeContext = SimpleClassicTypeSystemContext.INSTANCE;
        TypeConstructorMarker constructor = typeContext.typeConstructor(type);
        if (!visited.add(constructor)) {
            return null;
        }
        TypeParameterMarker typeParameter = typeContext.getTypeParameterClassifier(constructor);
        KotlinTypeMarker result;
        // A type parameter is expanded through its representative upper bound, then its
        // nullability is patched by the two checks below.
        if (typeParameter != null) {
            KotlinTypeMarker upperBound = typeContext.getRepresentativeUpperBound(typeParameter);
            result = computeExpandedType(upperBound, visited);
            if (result == null) {
                return null;
            }
            boolean boundNullable = typeContext.isInlineClass(typeContext.typeConstructor(upperBound))
                    || (upperBound instanceof SimpleTypeMarker && typeContext.isPrimitiveType((SimpleTypeMarker) upperBound));
            // When the expansion is primitive, the use is nullable and the bound is an inline
            // class or primitive, the nullable bound itself is returned instead of a nullable
            // primitive.
            if (result instanceof SimpleTypeMarker && typeContext.isPrimitiveType((SimpleTypeMarker) result) && typeContext.isNullableType(type) && boundNullable) {
                return typeContext.makeNullable(upperBound);
            }
            // Otherwise a use marked nullable, such as T?, makes a non-nullable expansion
            // nullable.
            if (!typeContext.isNullableType(result) && typeContext.isMarkedNullable(type)) {
                return typeContext.makeNullable(result);
            }
        } else {
            if (!typeContext.isInlineClass(constructor)) {
                return type;
            }
            KotlinTypeMarker underlyingType = typeContext.getUnsubstitutedUnderlyingType(type);
            if (underlyingType == null) {
                return null;
            }
            result = computeExpandedType(underlyingType, visited);
            if (result == null) {
                return null;
            }
            // A nullable inline type keeps itself when its underlying form is already nullable or
            // primitive, so Foo? over Int stays Foo?, while Foo? over String becomes String?.
            if (typeContext.isNullableType(type)) {
                if (typeContext.isNullableType(result) || result instanceof SimpleTypeMarker && typeContext.isPrimitiveType((SimpleTypeMarker) result)) {
                    return type;
                }
                return typeContext.makeNullable(result);
            }
        }
        return result;
    }

    /**
     * Decides whether a caller needs value class boxing and unboxing around it. The getter of a
     * value class's underlying property is wrapped outright. Otherwise wrapping happens when any
     * parameter or the return type is an inline class, or when the receiver is one and the caller
     * is not BoundStatic. A function taking and returning Int on an ordinary class gets the caller
     * back unchanged.
     */
    public static final Caller wrapCallerIfInline(Caller caller, FunctionDescriptor descriptor, boolean isDefault) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        boolean needsWrap = true;
        if (!InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)) {
            List<ValueParameterDescriptor> parameters = descriptor.getValueParameters();
            boolean hasInlineParameter = false;
            for (ValueParameterDescriptor parameter : parameters) {
                KotlinType parameterType = parameter.getType();
                if (InlineClassesUtilsKt.isInlineClassType(parameterType)) {
                    hasInlineParameter = true;
                    break;
                }
            }
            if (!hasInlineParameter) {
                KotlinType returnType = descriptor.getReturnType();
                if (!(returnType != null && InlineClassesUtilsKt.isInlineClassType(returnType))) {
                    if (!(caller instanceof CallerImpl.Method.BoundStatic)) {
                        KotlinType receiverType = getReceiverType(descriptor);
                        if (!(receiverType != null && InlineClassesUtilsKt.isInlineClassType(receiverType))) {
                            needsWrap = false;
                        }
                    } else {
                        needsWrap = false;
                    }
                }
            }
        }
        return needsWrap ? new ValueClassAwareCaller<>(descriptor, caller, isDefault) : caller;
    }

    /**
     * Builds the WorkManager parts by hand and hands them to the library's own factory overload.
     * The task executor wraps the configuration's executor, and its serial executor runs the
     * database's queries.
     */
    public static final WorkManagerImpl createWorkManager(Context context, Configuration configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Executor executorService = configuration.getTaskExecutor();
        WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(executorService);
        Context applicationContext = context.getApplicationContext();
        SerialExecutorImpl serialExecutor = taskExecutor.getSerialTaskExecutor();
        Clock clock = configuration.getClock();
        boolean useTestConfiguration = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        Intrinsics.checkNotNullParameter(clock, "clock");
        RoomDatabase.Builder<WorkDatabase> builder;
        // The boolean resource selects a nameless, in-memory database that allows main-thread
        // queries; otherwise a file named androidx.work.workdb is opened through a framework
        // SQLite helper that keeps it in the no-backup directory and allows data loss during
        // recovery.
        if (useTestConfiguration) {
            builder = new RoomDatabase.Builder<>(applicationContext, WorkDatabase.class, null);
            builder.allowMainThreadQueries();
        } else {
            builder = Room.databaseBuilder(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory(config -> new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(applicationContext).name(config.name).callback(config.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build()));
        }
        builder.setQueryExecutor(serialExecutor);
        CleanupCallback callback = new CleanupCallback(clock);
        builder.addCallback(callback);
        // Migrations are registered per version step, the reschedule and 9-to-10 steps needing the
        // application context. Any upgrade Room cannot chain falls to
        // fallbackToDestructiveMigration below, which drops and recreates the tables.
        builder.addMigrations(Migration_1_2.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext, 2, 3));
        builder.addMigrations(Migration_3_4.INSTANCE);
        builder.addMigrations(Migration_4_5.INSTANCE);
        builder.addMigrations(new RescheduleMigration(applicationContext, 5, 6));
        builder.addMigrations(Migration_6_7.INSTANCE);
        builder.addMigrations(Migration_7_8.INSTANCE);
        builder.addMigrations(Migration_8_9.INSTANCE);
        builder.addMigrations(new WorkMigration9To10(applicationContext));
        builder.addMigrations(new RescheduleMigration(applicationContext, 10, 11));
        builder.addMigrations(Migration_11_12.INSTANCE);
        builder.addMigrations(Migration_12_13.INSTANCE);
        builder.addMigrations(Migration_15_16.INSTANCE);
        builder.addMigrations(Migration_16_17.INSTANCE);
        builder.fallbackToDestructiveMigration();
        WorkDatabase database = builder.build();
        Context trackersContext = context.getApplicationContext();
        Trackers trackers = new Trackers(trackersContext, taskExecutor);
        // Processor and Trackers share the same task executor and database as the manager they are
        // handed to.
        Processor processor = new Processor(context.getApplicationContext(), configuration, taskExecutor, database);
        // The library's own overload creates the default schedulers and the manager from these parts.
        return WorkManagerImplExtKt.createWorkManager(context, configuration, taskExecutor, database, trackers, processor);
    }

    public static final ExecutorCoroutineDispatcherImpl asDispatcher(Executor executor) {
        return new ExecutorCoroutineDispatcherImpl(executor);
    }

    public static final boolean hasNoGetter(PropertyDescriptor property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        return property.getGetter() == null;
    }

    /**
     * Y on the 0–100 scale for L* = 50: (66 / 116)^3 × 100, about 18.42; lstarToArgb with 50
     * produces the same Y.
     */
    public static float computeLabThreshold() {
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    /**
     * Converts an 8-bit sRGB channel to linear light on a 0–100 scale: a straight division up to
     * the 0.04045 knee, the 2.4 power curve above it. 255 gives 100; 10 gives 10 / 255 / 12.92 ×
     * 100, about 0.30.
     */
    public static float colorChannelToLinear(int component) {
        float linear = (float)component / 255.0F;
        if (linear <= 0.04045F) {
            linear /= 12.92F;
        } else {
            linear = (float)Math.pow((double)((0.055F + linear) / 1.055F), (double)2.4F);
        }

        return linear * 100.0F;
    }

    /**
     * An empty list counts as not granted. Otherwise checks stop at the first permission
     * XXPermissions reports as not granted, so [A granted, B denied, C] returns false without
     * checking C.
     */
    public static boolean hasAllPermissions(Context context, ArrayList permissions) {
        if (permissions.isEmpty()) {
            return false;
        } else {
            Iterator iterator = permissions.iterator();

            String permissionName;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                permissionName = (String)iterator.next();
            } while(XXPermissions.isGranted(context, permissionName));

            return false;
        }
    }

    /**
     * Builds the neutral grey, with a* and b* of zero, whose lightness is lstar. Below 1 the
     * result is opaque black, 0xFF000000; above 99 it is opaque white, -1 being 0xFFFFFFFF.
     */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0F) {
            return -16777216;
        } else if (lstar > 99.0F) {
            return -1;
        } else {
            float fy = (lstar + 16.0F) / 116.0F;
            float yScale;
            if (lstar > 8.0F) {
                yScale = fy * fy * fy;
            } else {
                yScale = lstar / 903.2963F;
            }

            float cube = fy * fy * fy;
            boolean aboveEpsilon;
            // This test picks the same side as the L* > 8 one above: the cube root of 0.008856452
            // is about 0.2069, and 0.2069 × 116 − 16 is about 8. In both branches xScale and
            // zScale therefore equal yScale up to rounding, which keeps the colour untinted.
            if (cube > 0.008856452F) {
                aboveEpsilon = true;
            } else {
                aboveEpsilon = false;
            }

            float xScale;
            if (aboveEpsilon) {
                xScale = cube;
            } else {
                xScale = (fy * 116.0F - 16.0F) / 903.2963F;
            }

            float zScale = cube;
            if (!aboveEpsilon) {
                zScale = (fy * 116.0F - 16.0F) / 903.2963F;
            }

            float[] white = whitePoint;
            // L* 50 gives scales of about 0.1842, so X, Y and Z are about 17.51, 18.42 and 20.06
            // before ColorUtils turns them into an opaque ARGB int.
            return ColorUtils.XYZToColor(white[0] * xScale, white[1] * yScale, white[2] * zScale);
        }
    }

    /**
     * Scales only the foreground's own alpha by alphaFraction, rounding, then composites it over
     * backgroundColor. Foreground alpha 200 with 0.5 becomes 100; a fraction of 0 leaves the
     * background colour.
     */
    public static int blendColorAlpha(float alphaFraction, int backgroundColor, int foregroundColor) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foregroundColor, Math.round((float)Color.alpha(foregroundColor) * alphaFraction)), backgroundColor);
    }

    /**
     * Three outcomes: an attribute pointing at a colour resource resolves through ContextCompat;
     * one holding a literal gives typedValue.data as is; an attribute the theme lacks gives
     * defaultColor. A literal that is not a colour is still returned as raw data.
     */
    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        Integer color;
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                color = ContextCompat.getColor(context, resourceId);
            } else {
                color = typedValue.data;
            }
        } else {
            color = null;
        }

        return color != null ? color : defaultColor;
    }

    /**
     * Same resolution as resolveColorOrDefault using the view's context, but with no fallback: the
     * attribute must exist in the view's theme, since a null result from
     * MaterialAttributes.resolve would make the resourceId read throw.
     */
    public static int resolveThemeColor(int attr, View view) {
        Context context = view.getContext();
        TypedValue typedValue = MaterialAttributes.resolve(view.getContext(), attr);
        int resourceId = typedValue.resourceId;
        int color = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : typedValue.data;
        return color;
    }

    /**
     * Judges lightness by relative luminance Y alone: linearise each sRGB channel, weight them,
     * and call the colour light when Y / 100 exceeds 0.5. The value 0 returns false at once; alpha
     * is otherwise ignored. White gives Y = 100 and true; grey 128 linearises to about 0.216 per
     * channel and gives false.
     */
    public static boolean isLightColor(int color) {
        if (color != 0) {
            ThreadLocal cache = new ThreadLocal();
            double[] outXyz = (double[])cache.get();
            if (outXyz == null) {
                outXyz = new double[3];
                cache.set(outXyz);
            }

            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (outXyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            } else {
                double linearRed = (double)red / 255.0;
                if (linearRed < 0.04045) {
                    linearRed /= 12.92;
                } else {
                    linearRed = Math.pow((linearRed + 0.055) / 1.055, 2.4);
                }

                double linearGreen = (double)green / 255.0;
                if (linearGreen < 0.04045) {
                    linearGreen /= 12.92;
                } else {
                    linearGreen = Math.pow((linearGreen + 0.055) / 1.055, 2.4);
                }

                double linearBlue = (double)blue / 255.0;
                if (linearBlue < 0.04045) {
                    linearBlue /= 12.92;
                } else {
                    linearBlue = Math.pow((linearBlue + 0.055) / 1.055, 2.4);
                }

                // X and Z are computed into the array but do not affect the result; only outXyz[1]
                // is read.
                outXyz[0] = (linearBlue * 0.1805 + (0.3576 * linearGreen + 0.4124 * linearRed)) * (double)100.0F;
                outXyz[1] = (linearBlue * 0.0722 + (0.7152 * linearGreen + 0.2126 * linearRed)) * (double)100.0F;
                outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * (double)100.0F;
                return outXyz[1] / 100.0 > 0.5;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns null unless both stream and password are given. The same password opens the BKS
     * keystore and unlocks its keys; any failure in loading or init becomes an
     * IllegalStateException that keeps the cause. The stream is read but not closed here, so the
     * caller keeps ownership of it.
     */
    public static final KeyManager[] createKeyManagers(InputStream stream, String password) {
        if (stream != null && password != null) {
            try {
                KeyStore keyStore = KeyStore.getInstance("BKS");
                char[] charArray = password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                keyStore.load(stream, charArray);
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                char[] charArray2 = password.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray2, "this as java.lang.String).toCharArray()");
                keyManagerFactory.init(keyStore, charArray2);
                return keyManagerFactory.getKeyManagers();
            } catch (Exception e) {
                throw new IllegalStateException("Unable to load the client key store", e);
            }
        }
        return null;
    }

    /**
     * Blank text clears the path; "/" becomes one empty segment; anything else is split on every
     * '/', keeping empty pieces, so "/a/b" gives ["", "a", "b"] and "a//b" gives ["a", "", "b"].
     * Segments are stored as already encoded, with no escaping here.
     */
    public static final void setPathSegments(URLBuilder urlBuilder, String value) {
        List segments;
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        if (StringsKt.isBlank(value)) {
            segments = EmptyList.INSTANCE;
        } else if (Intrinsics.areEqual(value, "/")) {
            segments = CollectionsKt.listOf("");
        } else {
            segments = CollectionsKt.toMutableList(StringsKt.split(value, new char[]{'/'}, false, 0));
        }
        Intrinsics.checkNotNullParameter(segments, "<set-?>");
        urlBuilder.setEncodedPathSegments(segments);
    }

    public static final String buildAuthority(URLBuilder urlBuilder) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        StringBuilder authority = new StringBuilder();
        StringBuilder userInfo = new StringBuilder();
        String user = urlBuilder.getEncodedUser();
        String password = urlBuilder.getEncodedPassword();
        if (user != null) {
            userInfo.append(user);
            if (password != null) {
                userInfo.append(':');
                userInfo.append(password);
            }
            userInfo.append("@");
        }
        String str = userInfo.toString();
        authority.append(str);
        authority.append(urlBuilder.getHost());
        int port = urlBuilder.getPort();
        if (port != 0 && port != urlBuilder.getProtocol().getDefaultPort()) {
            authority.append(":");
            authority.append(String.valueOf(urlBuilder.getPort()));
        }
        String str2 = authority.toString();
        Intrinsics.checkNotNullExpressionValue(str2, "StringBuilder().apply(builderAction).toString()");
        return str2;
    }

    /**
     * Rebuilds path text the way setPathSegments splits it: no segments give "", a single empty
     * segment gives "/", a single segment "a" gives "a" with no slash, and several are joined with
     * "/", so ["", "a", "b"] gives "/a/b". The -1 limit means nothing is truncated.
     */
    public static final String buildPathString(URLBuilder urlBuilder) {
        Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
        List<String> segments = urlBuilder.getEncodedPathSegments();
        return segments.isEmpty() ? "" : segments.size() == 1 ? ((CharSequence) CollectionsKt.first(segments)).length() == 0 ? "/" : (String) CollectionsKt.first(segments) : CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
    }

}
