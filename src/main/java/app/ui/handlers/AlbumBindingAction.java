/*
 * Binds one album row in a list. It gets the row's ItemAlbumBinding from the view holder, then
 * loads the cover of the album's first song with Coil and fills in the title and artist text. Any
 * throwable, checked reflection exceptions included, is rethrown unchanged through sneakyThrow, so
 * the Function1 signature needs no throws clause.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.LocalAlbumModel;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemAlbumBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.collections.CollectionsKt;

public final class AlbumBindingAction extends Lambda implements Function1 {

    public static final AlbumBindingAction INSTANCE = new AlbumBindingAction();

    public AlbumBindingAction() {
        // The 1 passed to Lambda is the arity, matching the single holder argument of Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            ViewBinding viewBinding = holder.viewBinding;
            ItemAlbumBinding _bind;
            // On the first bind the holder has no binding yet. The generated static bind(View) is
            // found by reflection and the result is cached in holder.viewBinding, so later binds skip the
            // lookup.
            if (viewBinding == null) {
                try {
                    Method bind = ItemAlbumBinding.class.getMethod("bind", View.class);
                    Object bindingObj = bind.invoke(null, holder.itemView);
                    // If bind returns some other type, _bind stays null and the early return below
                    // leaves the row's views as they were.
                    if (bindingObj instanceof ItemAlbumBinding) {
                        _bind = (ItemAlbumBinding) bindingObj;
                    } else {
                        _bind = null;
                    }
                } catch (InvocationTargetException ignore) {
                    // A failed bind stores null in holder.viewBinding, so the next bind of this holder tries
                    // again.
                    _bind = null;
                }
                holder.viewBinding = _bind;
            } else if (viewBinding instanceof ItemAlbumBinding) {
                // A holder that already carries a binding of another type is not rebound. It
                // yields null, and the method returns without touching any view.
                _bind = (ItemAlbumBinding) viewBinding;
            } else {
                _bind = null;
            }
            if (_bind == null) {
                return Unit.INSTANCE;
            }
            // The model is cast without a check, so a row whose model is not a LocalAlbumModel
            // throws ClassCastException here, and sneakyThrow passes it on.
            final LocalAlbumModel model = (LocalAlbumModel) holder.getModel();
            {
                ImageFilterView targetView = _bind.ivImage;
                Intrinsics.checkNotNullExpressionValue(targetView, "ivImage");
                // An album with an empty song list gives no first song and so a null url. Coil
                // then shows the error drawable, which is the same placeholder used while loading.
                SongEntity firstSong = CollectionsKt.firstOrNull(model.getList());
                String url = firstSong != null ? firstSong.getThumbnail() : null;
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(targetView.getContext());

                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(targetView.getContext());
                builder.data(url);
                builder.target(targetView);
                builder.placeholder(R.drawable.placeholder_song);
                builder.error(R.drawable.placeholder_song);

                // enqueue returns at once, and Coil sets the image on the view later, after invoke
                // has already returned.
                imageLoader.enqueue(builder.build());
            }
            _bind.tvAlbum.setText(model.getTitle());
            _bind.tvArtist.setText(model.getArtist());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, never wrapped.
        // The RuntimeException return type exists only so callers can write throw, and the method
        // never returns.
        throw (T) thrown;
    }
}
