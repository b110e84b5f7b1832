/*
 * Binds one artist chart row. It gets an ItemChartArtistBinding for the holder, loads the item's
 * thumbnail into the artist image with Coil and shows the item's title as the artist name. The
 * binding is created once by reflection and kept on the holder, so later binds of the same holder
 * reuse it. The shared INSTANCE holds no state.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemChartArtistBinding;

import java.lang.reflect.InvocationTargetException;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.Coil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartArtistItemBinder extends Lambda implements Function1 {
    public static final ChartArtistItemBinder INSTANCE = new ChartArtistItemBinder();

    public ChartArtistItemBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onBind");
        ViewBinding viewBinding = bindingViewHolder.viewBinding;
        ItemChartArtistBinding itemChartArtistBinding = null;
        // A null binding means this holder was never bound, or an earlier reflective bind gave
        // nothing, so the next bind tries again.
        if (viewBinding == null) {
            // create the binding through its static bind(View) and cache it on the holder
            try {
                Object bound = ItemChartArtistBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                ItemChartArtistBinding created = bound instanceof ItemChartArtistBinding ? (ItemChartArtistBinding) bound : null;
                bindingViewHolder.viewBinding = created;
                // If bind returned some other type, null is stored and this row stays empty.
                itemChartArtistBinding = created;
            } catch (InvocationTargetException e) {
                // a failing bind() leaves the item unbound
            } catch (NoSuchMethodException | IllegalAccessException e) {
                // A missing or inaccessible bind method is rethrown as an unchecked exception
                // instead of being swallowed.
                throw sneakyThrow(e);
            }
        } else {
            // A stored binding of another type leaves the row untouched.
            itemChartArtistBinding = viewBinding instanceof ItemChartArtistBinding ? (ItemChartArtistBinding) viewBinding : null;
        }
        if (itemChartArtistBinding != null) {
            // The model must be a SongEntity; any other model type throws ClassCastException.
            SongEntity songEntity = (SongEntity) bindingViewHolder.getModel();
            ImageFilterView imageFilterView = itemChartArtistBinding.ivArtist;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivArtist");
            String thumbnail = songEntity.getThumbnail();
            ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageFilterView.getContext());
            builder.data(thumbnail);
            builder.target(imageFilterView);
            // This placeholder is shown when the image request fails.
            builder.error(com.beatmusicplayer.app.R.drawable.placeholder_artist);
            // enqueue returns at once, so the image arrives later while the title below is set
            // right away.
            imageLoader.enqueue(builder.build());
            itemChartArtistBinding.tvArtist.setText(songEntity.getTitle());
        }
        return Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
