/*
 * Each instance captures a kind code and up to three objects, and run casts them to the types that
 * kind needs. Kinds 0 to 4 forward to one call each. Kind 5 refreshes settings for an application
 * id. It reads cached settings JSON, stores the settings from i_2.a() under the same key, and
 * stores gatekeepers under a per-application key. When com.facebook.o_2.c() is true and the SDK
 * context is an Application, it also starts app event work, including queuing a TaskDispatcher of
 * kind 7. It then records a SUCCESS or ERROR status. Any other kind wraps arg2 and arg3 in an
 * ActionRunnable of kind 14 and runs it on arg1's executor a.
 */
package app.dispatch2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.facebook.appevents.n_2;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch3.ActionRunnable;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred tasks, chosen by {@link #kind}, on up to three captured arguments. */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object arg1, arg2, arg3;

    /**
     * The kind comes first here, whereas TaskDispatcher takes it between its two objects.
     */
    public TaskRunner(int kind, Object obj1, Object obj2, Object obj3) {
        this.kind = kind;
        this.arg1 = obj1;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.media3.exoplayer.m_2.a_2 arg1;
                Exception error;
                arg1 = (androidx.media3.exoplayer.m_2.a_2) this.arg1;
                Pair pair = (Pair) this.arg2;
                error = (Exception) this.arg3;
                // Like TaskDispatcher kind 0, the pair's halves are cast to Integer and
                // o2.v_2.b_2, and here the captured exception is passed as a third argument.
                arg1.this$0.h.d((Integer) pair.first, (o2.v_2.b_2) pair.second, error);
                return;
            }
            case 1: {
                t2.c_2.g_2 arg1;
                t2.v_2 action;
                arg1 = (t2.c_2.g_2) this.arg1;
                action = (t2.v_2) this.arg2;
                // getClass() makes a null arg1 throw NullPointerException before action.a() can
                // run.
                arg1.getClass();
                action.a();
                return;
            }
            case 2:
                com.applovin.impl.a1_2.c((com.applovin.impl.a1_2) this.arg1,
                        (com.applovin.impl.sdk.ad.b_2) this.arg2, (t.t_2) this.arg3);
                return;
            case 3:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.arg1, (String) this.arg2, (MaxError) this.arg3);
                return;
            case 4:
                ImageViewUtils.d((com.applovin.impl.sdk.k_2) this.arg1, (Bitmap) this.arg2, (ImageView) this.arg3);
                return;
            case 5: {
                // Refreshes the cached app settings and gatekeepers, then activates app event logging.
                Context context = (Context) this.arg1;
                String settingsKey = (String) this.arg2;
                String applicationId = (String) this.arg3;
                // Each check throws if its argument is null, so none of the refresh runs when any
                // of the three is missing.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(settingsKey, "$settingsKey");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                        "com.facebook.internal.preferences.APP_SETTINGS", 0);
                com.facebook.internal.h_2 cachedSettings = null;
                String cachedJson = sharedPreferences.getString(settingsKey, null);
                // The cached text is parsed only when u_2.v(cachedJson) is false. Text that is not
                // valid JSON counts as having no cache and does not stop the refresh.
                if (!com.facebook.internal.u_2.v(cachedJson)) {
                    if (cachedJson == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    JSONObject cachedObject;
                    try {
                        cachedObject = new JSONObject(cachedJson);
                    } catch (JSONException e) {
                        cachedObject = null;
                    }
                    if (cachedObject != null) {
                        // cachedSettings is built from the old stored JSON and is used only for
                        // the one-time warning below.
                        cachedSettings = com.facebook.internal.i_2.e(applicationId, cachedObject);
                    }
                }
                JSONObject fetchedSettings = com.facebook.internal.i_2.a();
                // The new settings also go through i_2.e, with the result discarded, and then
                // replace the stored string under settingsKey whether or not a cache existed. The
                // next run reads these new settings.
                com.facebook.internal.i_2.e(applicationId, fetchedSettings);
                sharedPreferences.edit().putString(settingsKey, fetchedSettings.toString()).apply();
                if (cachedSettings != null) {
                    String message = cachedSettings.i;
                    // The message is logged only when it is non-empty and the static flag i_2.g is
                    // still false. The flag is set first, so later runs do not repeat the warning.
                    if (!com.facebook.internal.i_2.g && message != null && message.length() > 0) {
                        com.facebook.internal.i_2.g = true;
                        Log.w(com.facebook.internal.i_2.b, message);
                    }
                }
                JSONObject gatekeepers = com.facebook.internal.g_2.a();
                Context sdkContext = com.facebook.e_2.a();
                // The key is the prefix plus applicationId; for example, "123" gives
                // "com.facebook.internal.APP_GATEKEEPERS.123".
                String gatekeepersKey = FormatUtils.formatString(new Object[]{applicationId}, 1,
                        "com.facebook.internal.APP_GATEKEEPERS.%s", "format(format, *args)");
                sdkContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit()
                        .putString(gatekeepersKey, gatekeepers.toString()).apply();
                com.facebook.internal.g_2.d(applicationId, gatekeepers);
                Context appContext = com.facebook.e_2.a();
                String sdkApplicationId = com.facebook.e_2.b();
                // When o_2.c() is false, the whole activation block is skipped and control goes
                // straight to setting the status.
                if (com.facebook.o_2.c()) {
                    if (appContext instanceof Application) {
                        Application application = (Application) appContext;
                        if (!com.facebook.e_2.h()) {
                            // This exception is not caught inside run, so it also skips the status
                            // update and the j() call at the end.
                            throw new e8.e_2("The Facebook sdk must be initialized before calling activateApp");
                        }
                        if (!com.facebook.appevents.c_2.e) {
                            // When n_2.b() returns null, n_2.a_2.e() is called first; if b() still
                            // returns null, the task throws IllegalStateException.
                            if (n_2.b() == null) {
                                n_2.a_2.e();
                            }
                            Executor executor = n_2.b();
                            if (executor == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            executor.execute(new com.facebook.appevents.b_2());
                        }
                        // Each block guarded by a9.a_2.b(...) is skipped when that check is true.
                        // Any Throwable inside it goes to a9.a_2.a with the same key, so the rest
                        // of the task continues.
                        if (!a9.a_2.b(com.facebook.appevents.x_2.class)) {
                            try {
                                if (!com.facebook.appevents.x_2.d.get()) {
                                    com.facebook.appevents.x_2.a.b();
                                }
                            } catch (Throwable e) {
                                a9.a_2.a(com.facebook.appevents.x_2.class, e);
                            }
                        }
                        if (!a9.a_2.b(com.facebook.e_2.class)) {
                            try {
                                Context applicationContext = application.getApplicationContext();
                                if (applicationContext != null) {
                                    // The install task (TaskDispatcher kind 7) is queued on
                                    // e_2.c() unless the "app_events_killswitch" gatekeeper reads
                                    // true, with false as the default.
                                    if (!com.facebook.internal.g_2.b("app_events_killswitch", com.facebook.e_2.b(),
                                            false)) {
                                        com.facebook.e_2.c().execute(
                                                new TaskDispatcher(applicationContext, 7, sdkApplicationId));
                                    }
                                    if (com.facebook.internal.e_2.c(com.facebook.internal.e_2.b_2.OnDeviceEventProcessing)
                                            && t8.a_2.a() && !a9.a_2.b(t8.a_2.class)) {
                                        try {
                                            Context trackingContext = com.facebook.e_2.a();
                                            // The o2.w_2 of kind 5 receives the SDK context, the
                                            // attribution tracking preference name and the
                                            // application id.
                                            com.facebook.e_2.c()
                                                    .execute(new o2.w_2(5, trackingContext,
                                                            "com.facebook.sdk.attributionTracking", sdkApplicationId));
                                        } catch (Throwable e) {
                                            a9.a_2.a(t8.a_2.class, e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                a9.a_2.a(com.facebook.e_2.class, e);
                            }
                        }
                        // r8.e_2.b runs whether or not the guarded blocks above were skipped or
                        // failed.
                        r8.e_2.b(application, sdkApplicationId);
                        if (com.facebook.internal.e_2.c(com.facebook.internal.e_2.b_2.GPSPACAProcessing)) {
                            n8.a_2 pacaProcessor = n8.a_2.a;
                            if (!a9.a_2.b(pacaProcessor)) {
                                try {
                                    // n8.a_2.a() is called only while d is false, and the
                                    // "fb_mobile_app_install" call runs only when c is true
                                    // afterwards.
                                    if (!n8.a_2.d) {
                                        n8.a_2.a();
                                    }
                                    if (n8.a_2.c) {
                                        pacaProcessor.b(sdkApplicationId, "fb_mobile_app_install");
                                    }
                                } catch (Throwable e) {
                                    a9.a_2.a(pacaProcessor, e);
                                }
                            }
                        }
                    } else {
                        // In this branch only the warning is written; none of the app event work
                        // above runs.
                        Log.w(r8.j.b,
                                "Automatic logging of basic events will not happen, because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application. Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context.");
                    }
                }
                // The status is SUCCESS when i_2.d has an entry for applicationId and ERROR
                // otherwise. It is set whether or not activation ran, and then i_2.a.j() is
                // called.
                com.facebook.internal.i_2.e.set(com.facebook.internal.i_2.d.containsKey(applicationId)
                        ? com.facebook.internal.i_2.a_2.SUCCESS : com.facebook.internal.i_2.a_2.ERROR);
                com.facebook.internal.i_2.a.j();
                return;
            }
            default: {
                qd.g_2 arg1;
                Runnable arg2;
                qd.h_2.b_2 arg3;
                arg1 = (qd.g_2) this.arg1;
                arg2 = (Runnable) this.arg2;
                arg3 = (qd.h_2.b_2) this.arg3;
                // This is the default for any kind outside 0 to 5: arg2 and arg3 are wrapped in an
                // ActionRunnable of kind 14 and passed to arg1.a.execute.
                arg1.a.execute(new ActionRunnable(arg2, 14, arg3));
            }
        }
    }
}
