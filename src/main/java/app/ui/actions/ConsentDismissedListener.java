/*
 * Runs when the consent form on the splash screen is closed. If the consent information now allows
 * ad requests, it marks the consent check as done in AppPrefs and starts the ad SDK through the
 * splash activity. It then logs a "ump_consent" Firebase event with the Android ID and the time
 * elapsed since the splash began. When ads cannot be requested, the method does nothing.
 */
package app.ui.actions;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.SplashActivity;

import app.discover.AppPrefs;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInformation consentInfo;
    public final SplashActivity    activity;

    public ConsentDismissedListener(ConsentInformation consentInfo, SplashActivity activity) {
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentInformation info = consentInfo;
        SplashActivity splash = activity;
        int defaultFlag = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        if (info.canRequestAds()) {
            AppPrefs.INSTANCE.setUmpJudged();
            // initAdSdk runs before the analytics block, so a failure while logging cannot stop
            // the SDK from starting.
            splash.initAdSdk();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                // The time is milliseconds since splash.startTimeMillis, sent as text, e.g. a
                // start of 10000 and a dismissal at 12500 gives "2500".
                bundle.putString("time", String.valueOf(System.currentTimeMillis() - splash.startTimeMillis));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("ump_consent", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                Log.i("logEvent", "ump_consent   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
