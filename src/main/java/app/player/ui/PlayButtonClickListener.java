/*
 * Toggles playback from the play button at most once per 800 ms, then logs a play_button_CK
 * analytics event with the device ID; a failure while logging is caught and only reported, and by
 * then playback has already been toggled.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final View view;

    public PlayButtonClickListener(ImageView view) {
        this.view = view;
    }

    @Override
	public final void onClick(View clicked) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long lastClick = (Long) (tag instanceof Long ? (Long) tag : null);
        // Ignores repeated clicks within 800 ms.
        if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
            // The last-click time is written straight into the view's tag, before playback is
            // toggled, so a second tap inside the window is dropped even if playOrPause throws.
            this.view.setTag(Long.valueOf(now));
            Intrinsics.checkNotNullExpressionValue(clicked, "it");
            AdController.getAdController().playOrPause();

            try {
				Bundle bundle = new Bundle();
				boolean configUpdated = country.detect.AdController.configUpdated;
				bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
				// The event also carries AdController.referrerSource next to the device ID.
				bundle.putString("user", AdController.referrerSource);
                FirebaseAnalytics.getInstance(AdController.getApplication())
                        .logEvent("play_button_CK", bundle);
				String bundleText = bundle.toString();
				Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
				// The log line is the event name followed by the bundle's text with the word
				// Bundle removed.
				Log.i("logEvent", "play_button_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }

        }

    }
}
