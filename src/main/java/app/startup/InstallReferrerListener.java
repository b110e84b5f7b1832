/*
 * Decides, once the install referrer connection finishes, whether the install came from a paid or
 * an organic source. On success it reads the referrer, sets AdController.organicInstall, records a
 * paid install in AppPrefs and sends one-time Adjust and Firebase reports. On any failure it hands
 * the elapsed time and a message to the callback. In every case it then marks the referrer as
 * handled, closes the client and logs nature_start for organic users.
 */
package app.startup;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.discover.AppPrefs;


import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public final long startTime;

    /**
     * Receives the elapsed milliseconds and an error message on every failure path; the
     * constructor accepts only a FirstSansFailedLogger.
     */
    public final Function2<Long, String, Unit> callback;

    public InstallReferrerListener(InstallReferrerClient client, FirstSansFailedLogger callback, long startTime) {
        this.client = client;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrer, "installReferrer");
                // Case-insensitive match: a referrer containing "utm_medium=organic" gives true,
                // and any other medium gives false.
                AdController.organicInstall = StringsKt.contains(referrer, "utm_medium=organic", true);
                AppPrefs prefs = AppPrefs.INSTANCE;
                // isOrganicUser also consults a stored preference, so this can record a paid
                // install even when the referrer said organic.
                if (!AdController.isOrganicUser()) {
                    AppPrefs.attributeBuy.setValue(prefs, AppPrefs.delegatedProperties[101], Boolean.TRUE);
                }
                // Sends the raw referrer to Adjust once per install, guarded by a stored flag.
                if (!(Boolean) AppPrefs.referrerEventTracked.getValue(prefs, AppPrefs.delegatedProperties[10])) {
                    AdjustEvent event = new AdjustEvent("vpqymv");
                    event.addCallbackParameter("encyjm_urer", referrer);
                    Adjust.trackEvent(event);
                    AppPrefs.referrerEventTracked.setValue(prefs, AppPrefs.delegatedProperties[10], Boolean.TRUE);
                }
                if (!(Boolean) AppPrefs.firstSansSuccessLogged.getValue(prefs, AppPrefs.delegatedProperties[102])) {
                    long duration = System.currentTimeMillis() - startTime;
                    try {
                        Bundle params = new Bundle();
                        params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                        params.putLong("time", duration);
                        params.putString("route", AdController.isOrganicUser() ? "A" : "B");
                        FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("first_sans_success", params);
                        String content = params.toString();
                        Intrinsics.checkNotNullExpressionValue(content, "bundle.toString()");
                        Log.i("logEvent", "first_sans_success   ".concat(StringsKt.replace(content, "Bundle", "", false)));
                    } catch (Exception e) {
                        Log.e("logEvent", "error: " + e.getMessage());
                    }
                    // The inner try covers only the analytics send; the flag is stored either way,
                    // so this event goes out at most once.
                    AppPrefs.firstSansSuccessLogged.setValue(prefs, AppPrefs.delegatedProperties[102], Boolean.TRUE);
                }
            } catch (Exception e) {
                // Any failure reading the referrer or tracking the Adjust event lands here; a null
                // exception message is passed as an empty string.
                Function2<Long, String, Unit> function2 = callback;
                long duration = System.currentTimeMillis() - startTime;
                function2.invoke(duration, e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            // A non-OK setup result is reported as text; for example, code 3 becomes
            // "responseCode=3".
            callback.invoke(System.currentTimeMillis() - startTime, "responseCode=".concat(responseCode + ""));
        }
        // Runs on every outcome, so referrerHandled ends up true whether or not the referrer was
        // read.
        AdController.referrerHandled = true;
        client.endConnection();
        // On failure, organicInstall keeps its earlier value, true by default, so a failed lookup
        // can still count as organic here; this event has no once-only flag.
        if (AdController.isOrganicUser()) {
            try {
                Bundle params = new Bundle();
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("nature_start", params);
                String content = params.toString();
                Intrinsics.checkNotNullExpressionValue(content, "bundle.toString()");
                Log.i("logEvent", "nature_start   ".concat(StringsKt.replace(content, "Bundle", "", false)));
            } catch (Exception e2) {
                v_2.b(e2, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }

    /**
     * Left empty: a dropped service connection causes no retry or report here.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
