/*
 * Binds one song row in CustomDetailActivity's editable list. It gets the ItemSongEditBinding,
 * cached on the holder or created once through reflective bind(View). It then fills the title, the
 * artist and duration, the selection mark, the offline marker and the red dot from the SongEntity
 * and from the activity's isEditMode and selectedKeys. When the custom album's type is "album", a
 * track number replaces the cover; otherwise the thumbnail is loaded with Coil. Last, it launches
 * a SongEditItemUpdater on the item view.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongEditBinding;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import java.lang.reflect.InvocationTargetException;

import app.download2.SongUtils;
import ads.binder.CoroutineLauncher;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class SongEditBinder extends Lambda implements Function1 {

    /**
     * The activity is read on every bind for isEditMode, selectedKeys and getCustomAlbum; rows
     * bound earlier keep their old state until they are bound again.
     */
    public final CustomDetailActivity activity;

    public SongEditBinder(CustomDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            ViewBinding current = holder.viewBinding;
            ItemSongEditBinding binding;
            // The first bind creates the binding through reflective bind(View) and caches it in
            // holder.viewBinding. Recycled holders reuse the cached binding.
            if (current == null) {
                ItemSongEditBinding bound = null;
                try {
                    java.lang.reflect.Method bindMethod = ItemSongEditBinding.class.getMethod("bind", View.class);
                    Object result = bindMethod.invoke(null, holder.itemView);
                    // A result of another type stores null in holder.viewBinding, so the next bind
                    // of this holder tries reflection again.
                    if (!(result instanceof ItemSongEditBinding)) {
                        result = null;
                    }
                    bound = (ItemSongEditBinding) result;
                    holder.viewBinding = bound;
                    binding = bound;
                } catch (java.lang.reflect.InvocationTargetException e) {
                    binding = bound;
                }
            } else {
                // A cached binding of another type is treated as absent, and the row is skipped.
                if (!(current instanceof ItemSongEditBinding)) {
                    current = null;
                }
                binding = (ItemSongEditBinding) current;
            }
            if (binding != null) {
                CustomDetailActivity activity = this.activity;
                // The holder's model must be a SongEntity, or the cast throws.
                SongEntity songEntity = (SongEntity) holder.getModel();
                binding.tvTitle.setText(songEntity.getTitle());
                View ivSelect = binding.ivSelect;
                Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
                // The values are the platform View constants: 0 is VISIBLE and 8 is GONE, so
                // outside edit mode the selection mark takes no room in the layout.
                ivSelect.setVisibility(activity.isEditMode ? 0 : 8);
                binding.ivSelect.setSelected(songEntity.getSelected());
                View downloadView = binding.downloadView;
                Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                downloadView.setVisibility(songEntity.getOffline() ? 0 : 8);
                View redDot = binding.redDot;
                Intrinsics.checkNotNullExpressionValue(redDot, "redDot");
                // The red dot shows only when the song's media ID is among the activity's
                // selectedKeys.
                redDot.setVisibility(activity.selectedKeys.contains(songEntity.getMediaId()) ? 0 : 8);
                // A duration of 0 shows the artist name alone; any other duration is joined with
                // "·", giving "Artist·" followed by what SongUtils.formatDuration returns.
                if (songEntity.getDuration() == 0) {
                    binding.tvArtist.setText(songEntity.getArtistName());
                } else {
                    binding.tvArtist.setText(songEntity.getArtistName() + "·" + SongUtils.formatDuration(songEntity.getDuration()));
                }
                // areEqual tolerates null, so a null type falls to the thumbnail branch.
                if (Intrinsics.areEqual(activity.getCustomAlbum().getType(), "album")) {
                    View tvNumber = binding.tvNumber;
                    Intrinsics.checkNotNullExpressionValue(tvNumber, "tvNumber");
                    tvNumber.setVisibility(0);
                    View ivImage = binding.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                    // 4 is INVISIBLE, which hides the image but keeps its layout space, unlike
                    // GONE.
                    ivImage.setVisibility(4);
                    // The display number is position + 1. Position 0 gives 1, which is below 10,
                    // so it starts from the b0.f_2.b('0') builder; position 9 gives 10, which
                    // starts from an empty builder and shows "10.".
                    StringBuilder number = holder.getModelPosition() + 1 < 10 ? b0.f_2.b('0') : new StringBuilder();
                    number.append(holder.getModelPosition() + 1).append('.').toString();
                    binding.tvNumber.setText(number.toString());
                } else {
                    View ivImage = binding.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                    ivImage.setVisibility(0);
                    View tvNumber = binding.tvNumber;
                    Intrinsics.checkNotNullExpressionValue(tvNumber, "tvNumber");
                    // In this branch the number view is INVISIBLE and keeps its space while the
                    // cover shows.
                    tvNumber.setVisibility(4);
                    ImageFilterView image = binding.ivImage;
                    Intrinsics.checkNotNullExpressionValue(image, "ivImage");
                    String thumbnail = songEntity.getThumbnail();
                    coil.ImageLoader loader = coil.Coil.imageLoader(image.getContext());
                    coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(image.getContext());
                    request.data(thumbnail);
                    request.target(image);
                    request.placeholder(R.drawable.placeholder_song);
                    // The same placeholder_song drawable is used while loading and when loading
                    // fails.
                    request.error(R.drawable.placeholder_song);
                    // enqueue runs the request asynchronously and returns at once, so binding goes
                    // on before the image arrives.
                    loader.enqueue(request.build());
                }
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The updater gets the song and the binding, and is started through
                // CoroutineLauncher.launchOnView on this row's item view.
                CoroutineLauncher.launchOnView(itemView, new SongEditItemUpdater(songEntity, binding, null));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including a checked reflection exception, is rethrown unchanged,
            // since Function1.invoke cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
