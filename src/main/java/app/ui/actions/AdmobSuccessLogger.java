/*
 * Reports the end of Mobile Ads SDK initialization as an "admob_success" Firebase Analytics event
 * whose "device" value comes from getAndroidId, then writes the same bundle to logcat. The whole
 * body sits in one try, so a failure in logging or analytics is caught here and never escapes the
 * SDK callback.
 */
package app.ui.actions;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdmobSuccessLogger implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("admob_success", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
            // Removing the word "Bundle" from the bundle's toString shortens the log line, e.g.
            // "Bundle[{device=x}]" is logged as "[{device=x}]".
            Log.i("logEvent", "admob_success   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
    }
}
