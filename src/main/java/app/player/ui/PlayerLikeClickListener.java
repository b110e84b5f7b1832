/*
 * Likes the song shown in the player: after the 800 ms check it launches a LikeToggle for
 * playerView.currentSong on the IO dispatcher, then logs a like_CK event whose source is playing-
 * plus the song title.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import ads.binder.CoroutineLauncher;
import app.download2.LikeToggle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.PlayerView;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import ads.ClickDebouncer;

public final class PlayerLikeClickListener implements View.OnClickListener {
	public final View view;
	public final PlayerView playerView;

	public PlayerLikeClickListener(View view, PlayerView playerView) {
		this.view = view;
		this.playerView = playerView;
	}

	@Override
	public final void onClick(View clicked) {
		long now = System.currentTimeMillis();
		Object tag = this.view.getTag();
		Long lastClick = (Long) (tag instanceof Long ? (Long) tag : null);
		// Ignores repeated clicks within 800 ms.
		if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
			ClickDebouncer.tagClickTime(now, this.view, clicked, "it");
			SongEntity song = playerView.currentSong;
			// A null currentSong throws here, before any toggle is launched.
			Intrinsics.checkNotNullParameter(song, "<this>");
			// The like icon is not changed in this method; only the toggle is started, with true
			// passed as its second argument.
			CoroutineLauncher.launch(Dispatchers.getIO(), new LikeToggle(song, true, null));

			// Analytics errors are caught and only reported, so the toggle that was already
			// launched stands.
			try {
				Bundle  bundle = new Bundle();
				boolean configUpdated = country.detect.AdController.configUpdated;
				bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
				// Example: a current title of Intro gives the source playing-Intro.
				bundle.putString("source", "playing-" + playerView.currentSong.getTitle());
				FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("like_CK", bundle);
				String bundleText = bundle.toString();
				Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
				Log.i("logEvent", "like_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
			} catch (Exception e) {
				androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
			}

		}

	}
}
