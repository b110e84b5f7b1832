/*
 * Toggles playback through AdController's play-or-pause call when the play animation view is
 * clicked, then logs a play_button_CK analytics event. Unlike most of the player listeners it
 * holds no PlayerView, only the clicked view. That view's Long tag stores the last accepted click
 * time.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AdController;
import kotlin.text.StringsKt;

public final class PlayButtonClickListener2 implements View.OnClickListener {

    public final View view;

    public PlayButtonClickListener2(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // Ignore repeated clicks within 800 ms.
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
            // The tag is set directly, before playback is toggled, so a second tap within 800 ms
            // cannot toggle it back.
            this.view.setTag(Long.valueOf(currentTimeMillis));
            AdController.getAdController().playOrPause();
            try {
                Bundle bundle = new Bundle();
                boolean enabled = country.detect.AdController.configUpdated;
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                // The user key holds AdController.referrerSource, next to the device's Android id
                // under device.
                bundle.putString("user", AdController.referrerSource);
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("play_button_CK", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "play_button_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
