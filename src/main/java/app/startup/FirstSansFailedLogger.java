/*
 * Two-argument callback that reports a failed install-referrer lookup. InstallReferrerListener
 * passes it the elapsed milliseconds and an error message. The first call per install sends a
 * first_sans_failed Firebase event with both values and the device id.
 */
package app.startup;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.discover.AppPrefs;


import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstSansFailedLogger extends Lambda implements Function2 {
    public static final FirstSansFailedLogger INSTANCE = new FirstSansFailedLogger();

    public FirstSansFailedLogger() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Number and the second a non-null String; anything else
        // fails with a cast or null check.
        long elapsed = ((Number) p1).longValue();
        String errorMessage = (String) p2;
        Intrinsics.checkNotNullParameter(errorMessage, "message");
        AppPrefs prefs = AppPrefs.INSTANCE;
        if (!(Boolean) AppPrefs.firstSansFailedLogged.getValue(prefs, AppPrefs.delegatedProperties[103])) {
            try {
                Bundle params = new Bundle();
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                params.putLong("time", elapsed);
                params.putString("message", errorMessage);
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("first_sans_failed", params);
                String content = params.toString();
                Intrinsics.checkNotNullExpressionValue(content, "bundle.toString()");
                Log.i("logEvent", "first_sans_failed   ".concat(StringsKt.replace(content, "Bundle", "", false)));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // Set after the try, so a failed send still counts and later failures are never
            // reported.
            AppPrefs.firstSansFailedLogged.setValue(prefs, AppPrefs.delegatedProperties[103], Boolean.TRUE);
        }
        // Always returns Unit, since Function2 must produce a value.
        return Unit.INSTANCE;
    }
}
