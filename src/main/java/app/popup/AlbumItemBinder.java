/*
 * Fills one row of the playlist picker either as a liked-songs album or as a user playlist,
 * depending on which view binding fits the holder's item view. The binding cached on the holder
 * picks the branch: the first block tries the liked-album binding, and the second block tests
 * whatever that leaves cached against the custom-album binding, so at most one block fills the
 * row. Both blocks load a cover through Coil, with the cd drawable as placeholder and error image,
 * and write a track count. Any throwable escaping the body is passed on unchanged through
 * sneakyThrow.
 */
package app.popup;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.LikeAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemCustomAlbumBinding;
import com.obrenia.music.databinding.ItemLikeAlbumBinding;

import com.drake.brv.BindingAdapter;
import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.InvocationTargetException;

public final class AlbumItemBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Shared instance; the binder has no fields, so one object serves every holder.
     */
    public static final AlbumItemBinder INSTANCE = new AlbumItemBinder();

    public AlbumItemBinder() {
        super(1);
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder) {
        // Reflection failures other than InvocationTargetException are rethrown unchecked
        try {
            BindingAdapter.BindingViewHolder bindingHolder2 = bindingHolder;
            ViewBinding rawBinding = bindingHolder2.viewBinding;
            ItemLikeAlbumBinding binding;
            // No cached binding yet, so the row is bound to the liked-album layout through the
            // generated static bind(View) method, called by reflection. If that call throws,
            // binding stays null and viewBinding stays unset, which leaves the custom-album block
            // below free to try its own binding.
            if (rawBinding == null) {
                // Bind the item view on first use and cache the binding on the holder
                try {
                    Object bound = ItemLikeAlbumBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder2.itemView);
                    binding = (ItemLikeAlbumBinding) (!(bound instanceof ItemLikeAlbumBinding) ? null : bound);
                    bindingHolder2.viewBinding = binding;
                } catch (InvocationTargetException e) {
                    binding = null;
                }
            } else {
                // A cached binding of another type gives null here, so a row already bound as a
                // custom album skips this block.
                binding = (ItemLikeAlbumBinding) (!(rawBinding instanceof ItemLikeAlbumBinding) ? null : rawBinding);
            }
            if (binding != null) {
                // Whenever the liked-album binding matched, the holder's model has to be a
                // LikeAlbum, or this cast throws.
                LikeAlbum item = (LikeAlbum) bindingHolder2.getModel();
                ImageFilterView imageView = binding.ivImage;
                // The cover comes from the last song in the list; an empty list gives a null
                // thumbnail instead of an exception.
                SongEntity songEntity = CollectionsKt.lastOrNull(item.getSongs());
                String thumbnail = songEntity != null ? songEntity.getThumbnail() : null;
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder placeholder = new ImageRequest.Builder(imageView.getContext());
                placeholder.data(thumbnail);
                placeholder.target(imageView);
                placeholder.placeholder(R.drawable.cd);
                placeholder.error(R.drawable.cd);
                imageLoader.enqueue(placeholder.build());
                // The count is the list size put into the d_tracks string, e.g. 12 songs fills
                // that string with 12.
                binding.tvNum.setText(bindingHolder2.context.getString(R.string.d_tracks, new Object[]{Integer.valueOf(item.getSongs().size())}));
            }
            // viewBinding is read again because a successful liked-album bind has just cached that
            // binding; the type check below then rejects it and this block is skipped.
            ViewBinding rawBinding2 = bindingHolder2.viewBinding;
            ItemCustomAlbumBinding binding3;
            if (rawBinding2 == null) {
                try {
                    Object bound = ItemCustomAlbumBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder2.itemView);
                    binding3 = (ItemCustomAlbumBinding) (!(bound instanceof ItemCustomAlbumBinding) ? null : bound);
                    bindingHolder2.viewBinding = binding3;
                } catch (InvocationTargetException e) {
                    binding3 = null;
                }
            } else {
                binding3 = (ItemCustomAlbumBinding) (!(rawBinding2 instanceof ItemCustomAlbumBinding) ? null : rawBinding2);
            }
            if (binding3 != null) {
                // Same rule as for the liked album: a matching custom-album binding requires a
                // CustomAlbum model.
                CustomAlbum item2 = (CustomAlbum) bindingHolder2.getModel();
                ImageFilterView imageView2 = binding3.ivImage;
                // Unlike the liked album, the cover here comes from the first song.
                SongEntity songEntity2 = CollectionsKt.firstOrNull(item2.getSongs());
                String thumbnail2 = songEntity2 != null ? songEntity2.getThumbnail() : null;
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder placeholder2 = new ImageRequest.Builder(imageView2.getContext());
                placeholder2.data(thumbnail2);
                placeholder2.target(imageView2);
                placeholder2.placeholder(R.drawable.cd);
                placeholder2.error(R.drawable.cd);
                imageLoader2.enqueue(placeholder2.build());
                binding3.tvTitle.setText(item2.getTitle());
                binding3.tvNum.setText(bindingHolder2.context.getString(R.string.d_tracks, new Object[]{Integer.valueOf(item2.getSongs().size())}));
                View ivMore = binding3.ivMore;
                // 8 is View.GONE, so the more button is hidden in this picker.
                ivMore.setVisibility(8);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable as it is: the cast to T is erased at run time, so checked
     * exceptions leave invoke undeclared and unwrapped, and the RuntimeException return type only
     * lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
