/*
 * Runs the first-use guide. setupViews logs an analytics event carrying the device id, stores in
 * AppPrefs that the guide has been seen, and fades in the start button with an animator that a
 * coroutine drives. It then attaches a player that plays two bundled raw resources in order. The
 * player is built on first access of playerLazy, which setupViews triggers, and onDestroy releases
 * it.
 */
package com.obrenia.music.ui.activity;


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

import androidx.media3.common.MediaItem;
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

        public final ExoPlayer invoke() {
            ExoPlayer player = new ExoPlayer.Builder(GuideActivity.this).build();
            GuideActivity activity = GuideActivity.this;
            // Set before prepare, so playback starts as soon as the first item is ready.
            player.setPlayWhenReady(true);
            // Two bundled raw resources played one after the other
            MediaItem[] mediaItems = new MediaItem[2];
            String firstUri = android.support.v4.media.a_2.b("android.resource://").append(activity.getPackageName())
                    .append("/2131886085").toString();
            MediaItem.Builder firstItemBuilder = new MediaItem.Builder();
            firstItemBuilder.setUri(firstUri == null ? null : Uri.parse(firstUri));
            mediaItems[0] = firstItemBuilder.build();
            String secondUri = android.support.v4.media.a_2.b("android.resource://").append(activity.getPackageName())
                    .append("/2131886086").toString();
            MediaItem.Builder secondItemBuilder = new MediaItem.Builder();
            secondItemBuilder.setUri(secondUri != null ? Uri.parse(secondUri) : null);
            mediaItems[1] = secondItemBuilder.build();
            // listOf keeps array order, so the first resource plays before the second.
            player.setMediaItems(CollectionsKt.listOf(mediaItems));
            GuidePlayerListener guidePlayerListener = new GuidePlayerListener(activity, player);
            // The listener is added before prepare so it sees the player's state changes from the
            // start.
            player.addListener(guidePlayerListener);
            // Called last, once the items and the listener are in place.
            player.prepare();
            return player;
        }
    });

    @Override
    public final void setupViews() {
        // Analytics is wrapped so that any failure only writes a log line and setup carries on.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("guide_IM", bundle);
            String s = bundle.toString();
            // The log drops the word "Bundle" from the bundle's text, leaving only the bracketed
            // contents after the event name.
            Log.i("logEvent", "guide_IM   " + StringsKt.replace(s, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The guide is marked as seen when the screen is set up, before the user taps start, so
        // leaving early still counts as seen.
        AppPrefs.playerGuide.setValue(appPrefs, AppPrefs.delegatedProperties[8], Boolean.TRUE);
        // The start button's alpha goes from 0 to 1 at a constant rate over 1200 ms.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(getBinding().tvStart, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(1200);
        ofFloat.setInterpolator(new LinearInterpolator());
        // The animator is handed to a coroutine tied to this activity instead of being started
        // here.
        CoroutineLauncher.launch(this, new GuideAnimatorContinuation(ofFloat, null));
        TextView textView = getBinding().tvStart;
        textView.setOnClickListener(new GuideButtonClickListener(textView, this));
        // This is the first access of playerLazy, which builds and prepares the player.
        getBinding().playerView.setPlayer((ExoPlayer) this.playerLazy.getValue());
    }

    @Override
    public final void onDestroy() {
        // setupViews has already created the player through getValue, so this call releases that
        // same instance.
        super.onDestroy();
        ((ExoPlayer) this.playerLazy.getValue()).release();
    }
}
