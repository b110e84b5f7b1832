/*
 * Sends a named analytics event carrying the device's Android ID and an optional message, then
 * writes the same bundle to the log. Once the non-null context check passes, any failure in
 * reading the ID, sending or logging is swallowed, so callers never see an exception.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnalyticsLogger {
    @SuppressLint("MissingPermission")
    public static void logEvent(Context context, String eventName, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Bundle bundle = new Bundle();
            String deviceId;
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNullExpressionValue(deviceId, "{\n            Settings.S\u2026ure.ANDROID_ID)\n        }");
            } catch (Exception e) {
                // If the ID can't be read or comes back null, which makes the check above throw,
                // the event still goes out with an empty device value.
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            if (message != null) {
                bundle.putString("message", message);
            }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            String bundlestring = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundlestring, "bundle.toString()");
            // Drops the word Bundle from the bundle's text, so Bundle[{message=hi}] is logged as
            // [{message=hi}] after the event name.
            Log.i("logEvent", eventName + "   " + StringsKt.replace(bundlestring, "Bundle", "", false));
        } catch (Exception unused) {
        }
    }
}
