/*
 * Binds one row of the offline song list from a SongEntity. It resolves and caches the row's
 * ItemSongOfflineBinding, loads the thumbnail with Coil, and sets the title, quality label, artist
 * text, selection box and red dot. The selection box and red dot depend on the owning
 * OfflineListFragment's editMode and selectedPaths. Finally it starts OfflineSongCoroutine on the
 * row view. Any throwable, reflection exceptions included, passes through sneakyThrow unchanged.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import app.download2.SongUtils;
import ads.binder.CoroutineLauncher;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongOfflineBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class OfflineSongBinder2 extends Lambda implements Function1 {
    public final OfflineListFragment owner;

    public OfflineSongBinder2(OfflineListFragment offlineListFragment) {
        super(1);
        this.owner = offlineListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            final BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
            ViewBinding viewBinding = onBind.viewBinding;
            ItemSongOfflineBinding _bind;
            // On the first bind, the generated static bind(View) is found by reflection and its
            // result is stored in the holder. A failure stores null, so the next bind of that
            // holder tries again.
            if (viewBinding == null) {
                try {
                    Method bind = ItemSongOfflineBinding.class.getMethod("bind", View.class);
                    Object bindingObj = bind.invoke(null, onBind.itemView);
                    if (bindingObj instanceof ItemSongOfflineBinding) {
                        _bind = (ItemSongOfflineBinding) bindingObj;
                    } else {
                        _bind = null;
                    }
                } catch (InvocationTargetException ignore) {
                    _bind = null;
                }
                onBind.viewBinding = _bind;
            } else if (viewBinding instanceof ItemSongOfflineBinding) {
                // A holder that already carries a binding of another type gives null, and the row
                // is left untouched.
                _bind = (ItemSongOfflineBinding) viewBinding;
            } else {
                _bind = null;
            }
            if (_bind == null) {
                return Unit.INSTANCE;
            }
            // The model is cast without a check, so a model that is not a SongEntity throws
            // ClassCastException, and sneakyThrow rethrows it.
            final SongEntity model = (SongEntity) onBind.getModel();
            {
                ImageFilterView targetView = _bind.ivImage;
                Intrinsics.checkNotNullExpressionValue(targetView, "ivImage");
                String url = model.getThumbnail();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(targetView.getContext());

                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(targetView.getContext());
                builder.data(url);
                builder.target(targetView);
                builder.error(R.drawable.placeholder_song);
                builder.placeholder(R.drawable.placeholder_song);

                imageLoader.enqueue(builder.build());
            }
            _bind.tvTitle.setText(model.getTitle());
            {
                View targetView = _bind.ivSelect;
                Intrinsics.checkNotNullExpressionValue(targetView, "ivSelect");
                // The selection box is shown (0) only in edit mode and hidden (8) otherwise, and
                // its selected state is copied from the model. Rows are recycled, so both
                // visibility branches are needed to clear what the previous item left.
                targetView.setVisibility(this.owner.editMode ? 0 : 8);
            }
            _bind.ivSelect.setSelected(model.getSelected());
            {
                View targetView = _bind.tvQuality;
                Intrinsics.checkNotNullExpressionValue(targetView, "tvQuality");
                // The quality label is always made visible because every song gets a label on the
                // next line.
                targetView.setVisibility(0);
            }

            // Songs flagged HQ show quality_high, and all others show quality_standard.
            _bind.tvQuality.setText((CharSequence) (model.getHq() ? onBind.context.getString(R.string.quality_high) : onBind.context.getString(R.string.quality_standard)));

            // A duration of 0 shows the artist alone. Any other duration is formatted and appended
            // after a middle dot, giving artist·duration.
            if (model.getDuration() == 0L) {
                _bind.tvArtist.setText(model.getArtistName());
            } else {
                _bind.tvArtist.setText(model.getArtistName() + "·" + SongUtils.formatDuration(model.getDuration()));
            }
            {
                View targetView = _bind.redDot;
                Intrinsics.checkNotNullExpressionValue(targetView, "redDot");
                // The red dot shows only when the song's media id is in the owner's selectedPaths,
                // and is hidden (8) otherwise.
                targetView.setVisibility(this.owner.selectedPaths.contains(model.getMediaId()) ? 0 : 8);
            }

            {
                View targetView = onBind.itemView;
                Intrinsics.checkNotNullExpressionValue(targetView, "itemView");
                // OfflineSongCoroutine is built with the model and the binding and is launched on
                // the row's item view.
                CoroutineLauncher.launchOnView(targetView, new OfflineSongCoroutine(model, _bind, null));
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unwrapped. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
