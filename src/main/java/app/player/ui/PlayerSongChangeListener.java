/*
 * Refreshes the player view when a song is emitted. For a song whose mediaId differs from
 * playerView.currentSong, it loads three cover images and shows or hides the download views. It
 * updates the controls, text, like state and download state, scrolls the title list to the song,
 * and finally stores it as currentSong. A null song disables dragging of the bottom sheet and
 * resets currentSong to an empty SongEntity.
 */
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

public final class PlayerSongChangeListener extends Lambda implements Function1 {
	public final PlayerView playerView;

	public PlayerSongChangeListener(PlayerView playerView) {
		super(1);
		this.playerView = playerView;
	}

	@Override
	public final Object invoke(Object song) {
		SongEntity entity = (SongEntity) song;
		// result records whether a non-null song was applied; it decides whether the reset below
		// runs.
		Unit result = null;
		// A song with the same mediaId as currentSong does nothing, so repeated emissions of one
		// song don't reload the covers. A null song clears currentSong to an empty one, so the
		// same song emitted again afterwards counts as a change.
		if (!Intrinsics.areEqual(entity != null ? entity.getMediaId() : null, playerView.currentSong.getMediaId())) {
			if (entity != null) {
				PlayerView view = playerView;
				// A real song makes the bottom sheet draggable; the null path below turns dragging
				// off again.
				PlayerView.bottomSheetOf(view).setDraggable(true);
				ImageView ivCoverBg = view.binding.ivCoverBg;
				Intrinsics.checkNotNullExpressionValue(ivCoverBg, "binding.ivCoverBg");
				String thumbnail = entity.getThumbnail();
				// Each of the three images is loaded by its own Coil request, built from that
				// view's context and enqueued, so the views load independently.
				coil.ImageLoader loader = coil.Coil.imageLoader(ivCoverBg.getContext());
				coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(ivCoverBg.getContext());
				request.data(thumbnail);
				request.target(ivCoverBg);
				// Only the background cover is blurred, and it has no placeholder; the two
				// foreground covers below load the same thumbnail with R.drawable.placeholder_song
				// while loading.
				request.transformations(ArraysKt.toList(new coil.transform.Transformation[]{new unnamed.BlurTransformation((int) ViewUtils.convertDimension(1, 29), 2)}));
				request.crossfade(true);
				loader.enqueue(request.build());
				ImageFilterView ivCoverBig = view.binding.ivCoverBig;
				Intrinsics.checkNotNullExpressionValue(ivCoverBig, "binding.ivCoverBig");
				String bigThumbnail = entity.getThumbnail();
				coil.ImageLoader bigLoader = coil.Coil.imageLoader(ivCoverBig.getContext());
				coil.request.ImageRequest.Builder bigRequest = new coil.request.ImageRequest.Builder(ivCoverBig.getContext());
				bigRequest.data(bigThumbnail);
				bigRequest.target(ivCoverBig);
				bigRequest.crossfade(true);
				bigRequest.placeholder(R.drawable.placeholder_song);
				bigLoader.enqueue(bigRequest.build());
				ImageFilterView ivCover = view.binding.ivCover;
				Intrinsics.checkNotNullExpressionValue(ivCover, "binding.ivCover");
				String coverThumbnail = entity.getThumbnail();
				coil.ImageLoader coverLoader = coil.Coil.imageLoader(ivCover.getContext());
				coil.request.ImageRequest.Builder coverRequest = new coil.request.ImageRequest.Builder(ivCover.getContext());
				coverRequest.data(coverThumbnail);
				coverRequest.target(ivCover);
				coverRequest.crossfade(true);
				coverRequest.placeholder(R.drawable.placeholder_song);
				coverLoader.enqueue(coverRequest.build());
				View target = view.binding.bottomDownload;
				Intrinsics.checkNotNullExpressionValue(target, "binding.bottomDownload");
				// 0 is View.VISIBLE and 8 is View.GONE, so the download and quality views show
				// only for songs whose getOffline() is true.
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
                // Prev and next are marked selected according to whether the player's queue has an
                // item before or after the current one.
                view.binding.ivPrev.setSelected(AdController.getAdController().getPlayer().hasPreviousMediaItem());
                view.binding.ivNext.setSelected(AdController.getAdController().getPlayer().hasNextMediaItem());
				view.binding.bottomDownload.setAlpha(1.0F);
				view.binding.ivStatusBottom.setAlpha(1.0F);
				view.binding.tvTitleFull.setText(entity.getTitle());
				view.binding.tvArtist.setText(entity.getArtistName());
				view.binding.tvTotalTime.setText("");
				ImageView ivLike = view.binding.ivLike;
				Intrinsics.checkNotNullExpressionValue(ivLike, "binding.ivLike");
				// IsLikeCheck gets the song and ivLike, and is started through launchOnView on
				// ivLike with the IO dispatcher.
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
				// Positions count SongEntity models only, because other model types are filtered
				// out first; e.g. models [header, A, B] and song B give index 1.
				if (models != null) {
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

					// When the song is not in the list, the last position and the scroll stay as
					// they were.
					if (index != -1) {
						view.setLastPosition(index);
						view.binding.recySongTitle.scrollToPosition(index);
					}
				}

				// currentSong is replaced last; until this point it still holds the previous song.
				view.currentSong = entity;
				result = Unit.INSTANCE;
			}

			// result stays null only when the song is null, which leads to this reset.
			if (result == null) {
                PlayerView.bottomSheetOf(playerView).setDraggable(false);
                playerView.currentSong = new SongEntity();
			}

		}

		// Every normal path, including an unchanged song, returns Unit.
		return Unit.INSTANCE;
	}
}
