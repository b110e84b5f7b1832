/*
 * Called when the AppLovin SDK finishes initializing. On the first such call per install, it sends
 * a Firebase admob_initialization event with the device id, the ad network name and the
 * milliseconds since startTime. It then stores a flag so later starts send nothing.
 */
package app.startup;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.discover.AppPrefs;


import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final long startTime;

    public AppLovinInitListener(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        if (!(Boolean) AppPrefs.sdkInitLogged.getValue(prefs, AppPrefs.delegatedProperties[44])) {
            // Elapsed time is measured from the startTime given at construction; for example,
            // created at 1000 ms and called at 3500 ms logs 2500.
            long duration = System.currentTimeMillis() - startTime;
            try {
                Bundle params = new Bundle();
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                params.putString("adn_name", "applovin");
                params.putLong("time", duration);
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("admob_initialization", params);
                String content = params.toString();
                Intrinsics.checkNotNullExpressionValue(content, "bundle.toString()");
                Log.i("logEvent", "admob_initialization   ".concat(StringsKt.replace(content, "Bundle", "", false)));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // The flag is stored even when sending failed, so the event is never retried.
            AppPrefs.sdkInitLogged.setValue(prefs, AppPrefs.delegatedProperties[44], Boolean.TRUE);
        }
    }
}
