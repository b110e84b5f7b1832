package app.player.ui;

import android.view.View;
import android.widget.ImageView;

import ads.ViewUtils;
import ads.binder.CoroutineLauncher;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.download2.IsLikeCheck;
import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.DownloadView;
import com.obrenia.music.ui.view.PlayerView;
import app.startup.AdController;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * Refreshes the player views when the observed song changes. It receives either null or a
 * SongEntity.
 */
public final class PlayerSongChangeListener extends Lambda implements Function1 {
	public final PlayerView playerView;

	public PlayerSongChangeListener(PlayerView playerView) {
		super(1);
		this.playerView = playerView;
	}

	@Override
	public final Object invoke(Object song) {
		SongEntity entity = (SongEntity) song;
		Unit result = null;
		// A song with the same mediaId as currentSong does nothing, so repeated emissions of one
		// song don't reload the covers. A null song differs unless the current mediaId is also
		// null.
		if (!Intrinsics.areEqual(entity != null ? entity.getMediaId() : null, playerView.currentSong.getMediaId())) {
			if (entity != null) {
				PlayerView view = playerView;
				// K becomes true for a real song. It is set back to false below when the song is
				// null.
				PlayerView.bottomSheetOf(view).K = true;
				ImageView ivCoverBg = view.binding.ivCoverBg;
				Intrinsics.checkNotNullExpressionValue(ivCoverBg, "binding.ivCoverBg");
				String thumbnail = entity.getThumbnail();
				w5.f_2 loader = a8.a_2.c(ivCoverBg.getContext());
				g6.h_2.a_2 request = new g6.h_2.a_2(ivCoverBg.getContext());
				request.c = thumbnail;
				request.e(ivCoverBg);
				// Only the background cover is blurred. The two foreground covers fall back to
				// placeholder_song.
				request.m = l6.b_2.a(ArraysKt.toList(new j6.b_2[]{new unnamed.BlurTransformation((int) ViewUtils.convertDimension(1, 29), 2)}));
				request.b();
				loader.a(request.a());
				ImageFilterView ivCoverBig = view.binding.ivCoverBig;
				Intrinsics.checkNotNullExpressionValue(ivCoverBig, "binding.ivCoverBig");
				String bigThumbnail = entity.getThumbnail();
				w5.f_2 bigLoader = a8.a_2.c(ivCoverBig.getContext());
				g6.h_2.a_2 bigRequest = new g6.h_2.a_2(ivCoverBig.getContext());
				bigRequest.c = bigThumbnail;
				bigRequest.e(ivCoverBig);
				bigRequest.b();
				bigRequest.c(R.drawable.placeholder_song);
				bigLoader.a(bigRequest.a());
				ImageFilterView ivCover = view.binding.ivCover;
				Intrinsics.checkNotNullExpressionValue(ivCover, "binding.ivCover");
				String coverThumbnail = entity.getThumbnail();
				w5.f_2 coverLoader = a8.a_2.c(ivCover.getContext());
				g6.h_2.a_2 coverRequest = new g6.h_2.a_2(ivCover.getContext());
				coverRequest.c = coverThumbnail;
				coverRequest.e(ivCover);
				coverRequest.b();
				coverRequest.c(R.drawable.placeholder_song);
				coverLoader.a(coverRequest.a());
				View target = view.binding.bottomDownload;
				Intrinsics.checkNotNullExpressionValue(target, "binding.bottomDownload");
				// Download controls and the quality label show (0, VISIBLE) only for offline songs
				// and are removed (8, GONE) otherwise.
				target.setVisibility(entity.getOffline() ? 0 : 8);
				target = view.binding.fullDownload;
				Intrinsics.checkNotNullExpressionValue(target, "binding.fullDownload");
				target.setVisibility(entity.getOffline() ? 0 : 8);
				target = view.binding.download;
				Intrinsics.checkNotNullExpressionValue(target, "binding.download");
				target.setVisibility(entity.getOffline() ? 0 : 8);
				target = view.binding.tvQuality;
				Intrinsics.checkNotNullExpressionValue(target, "binding.tvQuality");
				target.setVisibility(entity.getOffline() ? 0 : 8);
                view.binding.ivPrev.setSelected(AdController.getAdController().b().v0());
                view.binding.ivNext.setSelected(AdController.getAdController().b().W());
				view.binding.bottomDownload.setAlpha(1.0F);
				view.binding.ivStatusBottom.setAlpha(1.0F);
				view.binding.tvTitleFull.setText(entity.getTitle());
				view.binding.tvArtist.setText(entity.getArtistName());
				// Cleared so the previous song's duration is not shown for the new one.
				view.binding.tvTotalTime.setText("");
				ImageView ivLike = view.binding.ivLike;
				Intrinsics.checkNotNullExpressionValue(ivLike, "binding.ivLike");
				// The like state of the new song is looked up asynchronously, with ivLike passed
				// along.
				CoroutineLauncher.launchOnView(ivLike, Dispatchers.getIO(), new IsLikeCheck(entity, ivLike, null));
				DownloadView downloadView = view.binding.fullDownload;
				Intrinsics.checkNotNullExpressionValue(downloadView, "binding.fullDownload");
				downloadView.getDownloadProgress(entity, null);
				downloadView = view.binding.bottomDownload;
				Intrinsics.checkNotNullExpressionValue(downloadView, "binding.bottomDownload");
				downloadView.getDownloadProgress(entity, null);
				RecyclerView recySongTitle = view.binding.recySongTitle;
				Intrinsics.checkNotNullExpressionValue(recySongTitle, "binding.recySongTitle");
				Iterable models = RecyclerUtilsKt.getModels(recySongTitle);
				int index;
				if (models != null) {
					// Only SongEntity models are counted, so index is a position among songs. For
					// [header, Song A, Song B] with Song B, the index is 1, not 2.
					ArrayList songs = new ArrayList();
					Iterator modelIterator = models.iterator();

					while (modelIterator.hasNext()) {
						Object model = modelIterator.next();
						if (model instanceof SongEntity) {
							songs.add(model);
						}
					}

					Iterator songIterator = songs.iterator();

					// Finds the position of the new song among the listed songs, or -1.
					for (int position = 0; ; ++position) {
						if (songIterator.hasNext()) {
							if (Intrinsics.areEqual(((SongEntity) songIterator.next()).getMediaId(), entity.getMediaId())) {
								index = position;
								break;
							}
						} else {
							index = -1;
							break;
						}
					}

					// A song not in the list leaves the last position and the scroll untouched.
					if (index != -1) {
						view.setLastPosition(index);
						view.binding.recySongTitle.scrollToPosition(index);
					}
				}

				// currentSong is replaced last, after every view above has been updated from
				// entity.
				view.currentSong = entity;
				result = Unit.INSTANCE;
			}

			// result stays null only when the song is null.
			if (result == null) {
                PlayerView.bottomSheetOf(playerView).K = false;
			}

		}

		// The same value is returned on every path, including when nothing changed.
		return Unit.INSTANCE;
	}
}
