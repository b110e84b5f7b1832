/*
 * Handles taps on the guide's open-now animation. After the same 800 ms check as the other
 * listeners, it asks for the notification permission and logs a click event. What happens once the
 * user answers is left to GuideNoticeFinishListener, which receives the guide activity.
 */
package com.obrenia.music.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.v_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.actions.GuideNoticeFinishListener;


import country.detect.AdController;

import com.hjq.permissions.XXPermissions;


import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class OpenNowClickListener implements View.OnClickListener {
    public final GuideNoticeActivity activity;
    public final View targetView;

    public OpenNowClickListener(LottieAnimationView view, GuideNoticeActivity guideNoticeActivity) {
        this.targetView = view;
        this.activity = guideNoticeActivity;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.targetView;
        Object tag = view2.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // The view's tag holds the time of the last accepted click; ignore clicks within 800 ms of it
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, view2, view, "it");
            GuideNoticeActivity guideNoticeActivity = this.activity;
            XXPermissions permissionChecker = XXPermissions.with(guideNoticeActivity);
            permissionChecker.permission("android.permission.POST_NOTIFICATIONS");
            permissionChecker.request(new GuideNoticeFinishListener(guideNoticeActivity));
            // The event is logged right after the request is issued, not after the user answers.
            // Any analytics failure is caught, so it does not undo the request.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("opennow_CK", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "opennow_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
