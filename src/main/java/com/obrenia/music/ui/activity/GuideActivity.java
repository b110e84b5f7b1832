package com.obrenia.music.ui.activity;

import al.e1_2;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.databinding.ActivityGuideBinding;

import app.discover.AppPrefs;
import app.ui.actions.BaseBindingActivity;
import app.ui.actions.GuideAnimatorContinuation;
import app.ui.actions.GuideButtonClickListener;

import country.detect.AdController;

import kotlin.Lazy;

import v1.v_2;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import ads.binder.CoroutineLauncher;
import kotlin.collections.CollectionsKt;

/**
 * Guide to use the interface
 */
public final class GuideActivity extends BaseBindingActivity<ActivityGuideBinding> {
    /**
     * Builds the guide player that plays two bundled raw resources in sequence. It runs on first
     * access of playerLazy, which setupViews triggers.
     */
    public final Lazy playerLazy = LazyKt.lazy(new Function0() {

        public final androidx.media3.exoplayer.f_2 invoke() {
            ExoPlayer.b_2 builder = new ExoPlayer.b_2(GuideActivity.this);
            // The builder's flag must still be false; it is set true before the player is built
            // from it.
            e1_2.i(!builder.y);
            builder.y = true;
            androidx.media3.exoplayer.f_2 player = new androidx.media3.exoplayer.f_2(builder);
            GuideActivity activity = GuideActivity.this;
            player.R(true);
            // Two bundled raw resources played one after the other
            v_2[] mediaItems = new v_2[2];
            String firstUri = android.support.v4.media.a_2.b("android.resource://").append(activity.getPackageName())
                    .append("/2131886085").toString();
            v_2.b_2 firstItemBuilder = new v_2.b_2();
            firstItemBuilder.b = firstUri == null ? null : Uri.parse(firstUri);
            mediaItems[0] = firstItemBuilder.a();
            String secondUri = android.support.v4.media.a_2.b("android.resource://").append(activity.getPackageName())
                    .append("/2131886086").toString();
            v_2.b_2 secondItemBuilder = new v_2.b_2();
            secondItemBuilder.b = secondUri != null ? Uri.parse(secondUri) : null;
            mediaItems[1] = secondItemBuilder.a();
            player.L0(CollectionsKt.listOf(mediaItems));
            // The listener gets both the activity and the player it observes.
            GuidePlayerListener guidePlayerListener = new GuidePlayerListener(activity, player);
            player.l.a(guidePlayerListener);
            player.k();
            return player;
        }
    });

    /**
     * Logs a guide impression with device info. Any exception is only logged, so analytics
     * failures never stop the rest of the setup.
     */
    @Override
    public final void setupViews() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getDeviceInfo(app.startup.AdController.getApplication()));
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("guide_IM", bundle);
            String s = bundle.toString();
            Log.i("logEvent", "guide_IM   " + StringsKt.replace(s, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The guide is marked as seen as soon as it opens, before the start button is tapped.
        AppPrefs.playerGuide.b(appPrefs, AppPrefs.delegatedProperties[8], Boolean.TRUE);
        // The start button fades from invisible to fully opaque over 1200 ms at a constant rate.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(getBinding().tvStart, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(1200);
        ofFloat.setInterpolator(new LinearInterpolator());
        CoroutineLauncher.launch(this, new GuideAnimatorContinuation(ofFloat, null));
        TextView textView = getBinding().tvStart;
        textView.setOnClickListener(new GuideButtonClickListener(textView, this));
        // Reading playerLazy here creates the player if it does not exist yet.
        getBinding().playerView.setPlayer((ExoPlayer) this.playerLazy.getValue());
    }

    @Override
    public final void onDestroy() {
        // The player is released after the superclass teardown.
        super.onDestroy();
        ((ExoPlayer) this.playerLazy.getValue()).release();
    }
}
