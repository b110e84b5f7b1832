/*
 * Handles the guide's skip button: an accepted tap opens HomeActivity with "fromGuide" set to
 * true, closes the guide screen, then logs a skip event.
 */
package com.obrenia.music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.v_2;

import com.google.firebase.analytics.FirebaseAnalytics;


import country.detect.AdController;


import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class SkipClickListener implements View.OnClickListener {
    public final GuideNoticeActivity activity;
    public final View targetView;

    public SkipClickListener(ImageView view, GuideNoticeActivity guideNoticeActivity) {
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
            // Only an accepted tap leads on. With a tag of 2000, a tap at 2500 is dropped, so a
            // quick double tap cannot start Home twice.
            ClickDebouncer.tagClickTime(currentTimeMillis, view2, view, "it");
            GuideNoticeActivity guideNoticeActivity = this.activity;
            guideNoticeActivity.startActivity(new Intent(guideNoticeActivity, HomeActivity.class).putExtra("fromGuide", true));
            // Finishing after the start takes the guide off the back stack, so Back from Home does
            // not return to it.
            this.activity.finish();
            // Logging runs after navigation and inside a catch, so an analytics failure is logged
            // and does not stop the user leaving the guide.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("skip_CK", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "skip_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
