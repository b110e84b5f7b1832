/*
 * Handles Adjust attribution results. The first time one arrives, it logs a first_adjust_success
 * Firebase event with the time since startTime and the network. Whenever the network names a
 * non-organic source, it marks the install as paid both in memory and in AppPrefs.
 */
package app.startup;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.discover.AppPrefs;


import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustAttributionListener implements OnAttributionChangedListener {
    public final long startTime;

    public AdjustAttributionListener(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // The stored flag makes the event a once-per-install report; it is set after the try, so a
        // failed send is not retried.
        if (!(Boolean) AppPrefs.firstAdjustLogged.getValue(prefs, AppPrefs.delegatedProperties[104])) {
            try {
                Bundle params = new Bundle();
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                params.putLong("time", System.currentTimeMillis() - startTime);
                params.putString("route", attribution.network);
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("first_adjust_success", params);
                String content = params.toString();
                Intrinsics.checkNotNullExpressionValue(content, "bundle.toString()");
                Log.i("logEvent", "first_adjust_success   ".concat(StringsKt.replace(content, "Bundle", "", false)));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }

            AppPrefs.firstAdjustLogged.setValue(prefs, AppPrefs.delegatedProperties[104], Boolean.TRUE);
        }
        Log.i("AdController",
            "adjust attribute---" + attribution.network);
        String network = attribution.network;
        // A null network makes this check throw, so the organic test below is skipped.
        Intrinsics.checkNotNullExpressionValue(network, "it.network");
        // Only a non-blank network other than "Organic" changes state; an organic or blank result
        // leaves organicInstall as it was, for example still true from its default.
        if (!StringsKt.isBlank(network) && !Intrinsics.areEqual(attribution.network, "Organic")) {
            AdController.organicInstall = false;
            AppPrefs.attributeBuy.setValue(prefs, AppPrefs.delegatedProperties[101], Boolean.TRUE);
        }
    }
}
