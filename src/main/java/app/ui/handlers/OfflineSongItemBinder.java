/*
 * Binds one offline-song row for OfflineAllFragment. It obtains the row's ItemSongOfflineBinding
 * and fills in the thumbnail, title, artist and duration, quality label, and selection and status
 * markers. These come from the SongEntity model and the fragment's editMode and keywords. It then
 * starts SongItemBindJob on the row view. Nothing is filled when no binding of that type can be
 * obtained.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import ads.binder.CoroutineLauncher;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import app.download2.SongUtils;
import androidx.viewbinding.ViewBinding;
import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongOfflineBinding;
import coil.request.ImageRequest;
import coil.ImageLoader;

import java.lang.reflect.InvocationTargetException;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineSongItemBinder extends Lambda implements Function1 {
    public final OfflineAllFragment adapter;

    public OfflineSongItemBinder(OfflineAllFragment offlineAllFragment) {
        super(1);
        this.adapter = offlineAllFragment;
    }

    @Override // ui.Function1
    public final Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(bindingHolder, "$this$onBind");

            ItemSongOfflineBinding viewBinding;
            // The binding is created once per holder. When the holder has none,
            // ItemSongOfflineBinding.bind(itemView) is called reflectively and the result is
            // stored on the holder, so later binds of that holder reuse it.
            ViewBinding viewBinding3 = bindingHolder.viewBinding;
            if (viewBinding3 == null) {
                try {
                    Object bound = ItemSongOfflineBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    viewBinding = (ItemSongOfflineBinding) (bound instanceof ItemSongOfflineBinding ? bound : null);
                    bindingHolder.viewBinding = viewBinding;
                } catch (InvocationTargetException e) {
                    viewBinding = null;
                }
            } else {
                // A cached binding of another type also yields null, so the row is skipped.
                viewBinding = (ItemSongOfflineBinding) (viewBinding3 instanceof ItemSongOfflineBinding ? viewBinding3 : null);
            }
            if (viewBinding != null) {
                OfflineAllFragment offlineAllFragment = this.adapter;
                SongEntity songEntity = (SongEntity) bindingHolder.getModel();
                ImageFilterView imageFilterView = viewBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
                String thumbnail = songEntity.getThumbnail();
                // Coil loads the thumbnail into ivImage and shows placeholder_song while loading
                // and again if the load fails.
                ImageLoader imageLoader = coil.Coil.imageLoader(imageFilterView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageFilterView.getContext());
                builder.data(thumbnail);
                builder.target(imageFilterView);
                builder.error(R.drawable.placeholder_song);
                builder.placeholder(R.drawable.placeholder_song);
                imageLoader.enqueue(builder.build());
                viewBinding.tvTitle.setText(songEntity.getTitle());
                View view = viewBinding.ivSelect;
                Intrinsics.checkNotNullExpressionValue(view, "ivSelect");
                // The selection marker shows (0) only while the fragment is in edit mode and is
                // gone (8) otherwise; its selected state mirrors the model.
                view.setVisibility(offlineAllFragment.editMode ? 0 : 8);
                viewBinding.ivSelect.setSelected(songEntity.getSelected());
                View view2 = viewBinding.tvQuality;
                Intrinsics.checkNotNullExpressionValue(view2, "tvQuality");
                // tvQuality and ivMark swap. Offline songs show the quality label and make the
                // mark invisible (4), keeping its space; other songs do the reverse.
                view2.setVisibility(!songEntity.getOffline() ? 4 : 0);
                View view3 = viewBinding.ivMark;
                Intrinsics.checkNotNullExpressionValue(view3, "ivMark");
                view3.setVisibility(!songEntity.getOffline() ? 0 : 4);
                Context context = bindingHolder.context;
                int i = songEntity.getHq() ? R.string.quality_high : R.string.quality_standard;
                String string = context.getString(i);
                Intrinsics.checkNotNullExpressionValue(string, "if(model.hq) context.get….string.quality_standard)");
                viewBinding.tvQuality.setText(string);
                // A zero duration shows only the artist name. Otherwise the name and
                // SongUtils.formatDuration(duration) are joined by a middle dot.
                if (songEntity.getDuration() == 0) {
                    viewBinding.tvArtist.setText(songEntity.getArtistName());
                } else {
                    viewBinding.tvArtist.setText(songEntity.getArtistName() + "\u00b7" + SongUtils.formatDuration(songEntity.getDuration()));
                }
                View view4 = viewBinding.redDot;
                Intrinsics.checkNotNullExpressionValue(view4, "redDot");
                // The red dot shows only for offline songs whose mediaId is in the fragment's
                // keywords; keywords are never checked for other songs.
                view4.setVisibility(!(songEntity.getOffline() ? offlineAllFragment.keywords.contains(songEntity.getMediaId()) : false) ? 8 : 0);
                View view5 = bindingHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                // SongItemBindJob runs in a coroutine launched on the row view and receives this
                // model and binding.
                CoroutineLauncher.launchOnView(view5, new SongItemBindJob(songEntity, viewBinding, null));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
