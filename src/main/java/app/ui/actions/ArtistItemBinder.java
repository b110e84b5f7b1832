/*
 * Shared bind callback for artist rows. It gets the row's ItemArtistBinding, loads the song
 * thumbnail into ivImage with Coil, and shows the song title in tvArtist. The binding is created
 * by calling ItemArtistBinding.bind through reflection and is cached on the holder, so later binds
 * of the same holder reuse it.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.beatmusicplayer.app.R;
import com.drake.brv.BindingAdapter;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemArtistBinding;

import java.lang.reflect.InvocationTargetException;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistItemBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * The binder holds no state, so one instance serves every row.
     */
    public static final ArtistItemBinder INSTANCE = new ArtistItemBinder();
    public ArtistItemBinder() { super(1); }
    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder holder) {
        try {
            ViewBinding b = holder.viewBinding;
            ItemArtistBinding binding = null;
            // With no cached binding, bind(View) is invoked reflectively. If the call throws,
            // binding stays null and this row is left as it is.
            if (b == null) {
                try {
                    Object bound = ItemArtistBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    ItemArtistBinding created = bound instanceof ItemArtistBinding ? (ItemArtistBinding) bound : null;
                    holder.viewBinding = created;
                    binding = created;
                } catch (InvocationTargetException e) {
                    // binding stays null
                }
            } else {
                // A cached binding of another type also yields null, which skips the row.
                binding = b instanceof ItemArtistBinding ? (ItemArtistBinding) b : null;
            }
            if (binding != null) {
                // The model must be a SongEntity, or the cast throws.
                SongEntity item = (SongEntity) holder.getModel();
                ImageFilterView img = binding.ivImage;
                Intrinsics.checkNotNullExpressionValue(img, "ivImage");
                String url = item.getThumbnail();
                ImageLoader loader = Coil.imageLoader(img.getContext());
                ImageRequest.Builder rb = new ImageRequest.Builder(img.getContext());
                rb.data(url);
                rb.target(img);
                // The same artist placeholder is used while the image loads and when loading
                // fails.
                rb.placeholder(R.drawable.placeholder_artist);
                rb.error(R.drawable.placeholder_artist);
                loader.enqueue(rb.build());
                binding.tvArtist.setText(item.getTitle());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
