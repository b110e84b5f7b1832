/*
 * Sets up the notice screen shown during the guide. It marks the screen as shown, counts how many
 * times it has opened and fits the benefit list to an ad switch. It then wires the open-now and
 * skip buttons and logs an analytics impression. Each button gets its own listener class holding
 * this activity, so the listener can request a permission or leave for the home screen.
 */
package com.obrenia.music.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.v_2;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.databinding.ActivityGuideNoticeBinding;

import app.ui.actions.BaseBindingActivity;

import ads.AdExtKt;

import country.detect.AdController;

import app.discover.AppPrefs;


import kotlin.text.StringsKt;

public final class GuideNoticeActivity extends BaseBindingActivity<ActivityGuideNoticeBinding> {
    /**
     * Set to true on each setup; nothing in this class clears it.
     */
    public static boolean shown;

    @Override
    public void setupViews() {
        shown = true;
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Reads the stored count and writes back one more through the delegate, using entry 9 of
        // AppPrefs.properties as it stands; a stored 2 becomes 3.
        int count = prefs.getGuideNoticeCount() + 1;
        AppPrefs.guideNoticeCountDelegate.setValue(prefs, AppPrefs.properties[9], count);
        boolean isCloseSwitchOn = AdExtKt.isCloseSwitchOn(AdPlace.dareward);
        View textView = ((ActivityGuideNoticeBinding) getBinding()).tvDownload;
        // 0 is View.VISIBLE and 8 is View.GONE. The title's number follows the same switch: 4
        // benefits with the download row shown, 3 without it.
        textView.setVisibility(isCloseSwitchOn ? 0 : 8);
        ((ActivityGuideNoticeBinding) getBinding()).title.setText(getString(R.string.get_these_4_benefits, new Object[]{Integer.valueOf(isCloseSwitchOn ? 4 : 3)}));
        LottieAnimationView lottieAnimationView = ((ActivityGuideNoticeBinding) getBinding()).openNow;
        lottieAnimationView.setOnClickListener(new OpenNowClickListener(lottieAnimationView, this));
        ImageView imageView = ((ActivityGuideNoticeBinding) getBinding()).ivSkip;
        imageView.setOnClickListener(new SkipClickListener(imageView, this));
        // A failure while logging the impression is caught and logged rather than aborting setup.
        // The log line strips the word "Bundle" from the bundle's text.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("guide2_IM", bundle);
            String bundle2 = bundle.toString();
            Log.i("logEvent", "guide2_IM   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
    }
}
