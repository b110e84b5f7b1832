/*
 * Sets the player's like icon to selected when the given liked album holds the song now playing,
 * matching songs by mediaId against playerView.currentSong.
 */
package app.player.ui;

import android.widget.ImageView;

import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.PlayerView;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeAlbumSelectionListener extends Lambda implements Function1 {
	public final PlayerView playerView;

	public LikeAlbumSelectionListener(PlayerView playerView) {
		super(1);
		this.playerView = playerView;
	}

	@Override
	public final Object invoke(Object album) {
		LikeAlbum likeAlbum = (LikeAlbum) album;

		ImageView ivLike = playerView.binding.ivLike;
		Object likedSong;
		// A null album, a null song list or no matching song all fall through to the unselected
		// state at the end.
		if (likeAlbum != null) {
			Iterable songs = likeAlbum.getSongs();
			if (songs != null) {
				Iterator iterator = songs.iterator();

				Object found;
				// Linear search that stops at the first song whose mediaId equals the current one;
				// found stays null when the list runs out, as it does at once for an empty list.
				while (true) {
					if (iterator.hasNext()) {
						Object candidate = iterator.next();
						if (!Intrinsics.areEqual(((SongEntity) candidate).getMediaId(), playerView.currentSong.getMediaId())) {
							continue;
						}

						found = candidate;
						break;
					}

					found = null;
					break;
				}

				SongEntity match = (SongEntity) found;
				if (match != null) {
					likedSong = match;
					ivLike.setSelected(likedSong != null);
					return Unit.INSTANCE;
				}
			}
		}

		likedSong = null;
		ivLike.setSelected(likedSong != null);
		return Unit.INSTANCE;
	}
}
