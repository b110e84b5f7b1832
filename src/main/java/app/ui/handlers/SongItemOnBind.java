/*
 * Binds a song row each time it is shown. It gets the row's ItemSongBinding, cached on the holder
 * after the first reflective bind, and starts an asynchronous Coil load of the song's thumbnail
 * into the image view. It fills the title and artist, hides the more button and dims the artist
 * text. Finally it starts SongItemBinder on the row's view with the same entity and binding. One
 * shared INSTANCE serves every row.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.view.View;

import ads.binder.CoroutineLauncher;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongBinding;
import java.lang.reflect.InvocationTargetException;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class SongItemOnBind extends Lambda implements Function1 {
    public static final SongItemOnBind INSTANCE = new SongItemOnBind();

    public SongItemOnBind() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ItemSongBinding itemSongBinding;
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        ViewBinding untypedBinding = holder.viewBinding;
        if (untypedBinding == null) {
            // No binding cached yet: bind the item view reflectively
            try {
                Object invoke = ItemSongBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                if (!(invoke instanceof ItemSongBinding)) {
                    invoke = null;
                }
                itemSongBinding = (ItemSongBinding) invoke;
            } catch (InvocationTargetException unused) {
                // When bind itself throws, the binding becomes null. That null is cached below, so
                // the next bind of this holder tries again, and this bind draws nothing.
                itemSongBinding = null;
            } catch (ReflectiveOperationException e) {
                // Other reflective failures, such as a missing bind method, are rethrown
                // unchecked.
                throw sneakyThrow(e);
            }
            holder.viewBinding = itemSongBinding;
        } else {
            // A cached binding of another type is treated as absent, so the row is left untouched.
            if (!(untypedBinding instanceof ItemSongBinding)) {
                untypedBinding = null;
            }
            itemSongBinding = (ItemSongBinding) untypedBinding;
        }
        if (itemSongBinding != null) {
            // The model is cast to SongEntity; rows with any other model type throw
            // ClassCastException here.
            SongEntity songEntity = (SongEntity) holder.getModel();
            ImageFilterView imageFilterView = itemSongBinding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
            String thumbnail = songEntity.getThumbnail();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageFilterView.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageFilterView.getContext());
            imageRequestBuilder.data(thumbnail);
            imageRequestBuilder.target(imageFilterView);
            // enqueue returns at once; the thumbnail appears in the view later, once Coil has
            // loaded it.
            imageLoader.enqueue(imageRequestBuilder.build());
            itemSongBinding.tvTitle.setText(songEntity.getTitle());
            itemSongBinding.tvArtist.setText(songEntity.getArtistName());
            View view = itemSongBinding.ivMore;
            Intrinsics.checkNotNullExpressionValue(view, "ivMore");
            // 8 is View.GONE, so the more button is hidden and takes no space in the row.
            view.setVisibility(8);
            // #66FFFFFF is white with alpha 0x66, which is 102 of 255, or about 40 percent opaque.
            itemSongBinding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // SongItemBinder starts only after the synchronous fields above are set, and it is
            // given the same entity and binding those fields came from.
            CoroutineLauncher.launchOnView(itemView, new SongItemBinder(songEntity, itemSongBinding, null));
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original exception object. The return type exists only so
        // the caller's throw statement compiles.
        throw (T) thrown;
    }
}
