/*
 * Binds one local-artist row. It resolves the row's ItemArtistLocalBinding, then fills in the
 * title and a formatted song count, and loads an image through Coil from the first song's
 * thumbnail. The binding is created by reflection on the first bind and cached on the view holder,
 * so later binds of the same holder reuse it.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.LocalArtistModel;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemArtistLocalBinding;

import java.lang.reflect.InvocationTargetException;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistItemBinder extends Lambda implements Function1 {
    
    public final LocalArtistFragment fragment;

    public ArtistItemBinder(LocalArtistFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(BindingAdapter.BindingViewHolder holder) {
        try {
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            ViewBinding viewBinding = holder.viewBinding;
            ItemArtistLocalBinding binding;
            // The holder has no cached binding yet. The generated static bind(View) is called
            // reflectively on the row view, and the result is stored on the holder.
            if(viewBinding == null) {
                try {
                    Object bound = ItemArtistLocalBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    binding = bound instanceof ItemArtistLocalBinding ? ((ItemArtistLocalBinding)bound) : null;
                    holder.viewBinding = binding;
                }
                catch(InvocationTargetException e) {
                    // If bind itself throws, this call leaves the row unfilled and caches nothing,
                    // so the next bind of this holder tries again.
                    binding = null;
                }
            }
            else {
                binding = viewBinding instanceof ItemArtistLocalBinding ? ((ItemArtistLocalBinding)viewBinding) : null;
            }
            if(binding != null) {
                Fragment fragment = this.fragment;
                LocalArtistModel model = (LocalArtistModel)holder.getModel();
                binding.tvTitle.setText(model.getTitle());
                // The song-list size is the format argument of d_songs, so an artist with 12 songs
                // gets 12 in the string.
                binding.tvNum.setText(fragment.requireContext().getString(R.string.d_songs, Integer.valueOf(model.getList().size())));
                ImageFilterView ivArtist = binding.ivArtist;
                Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                // An artist with no songs gives a null thumbnail, so the request carries null
                // data. Both the placeholder and the error drawable are the artist placeholder.
                SongEntity firstSong = (SongEntity)CollectionsKt.firstOrNull(model.getList());
                String thumbnail = firstSong != null ? firstSong.getThumbnail() : null;
                ImageLoader imageLoader = Coil.imageLoader(ivArtist.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(ivArtist.getContext());
                request.data(thumbnail);
                request.target(ivArtist);
                request.placeholder(R.drawable.placeholder_artist);
                request.error(R.drawable.placeholder_artist);
                imageLoader.enqueue(request.build());
            }
        }
        catch(Throwable throwable) {
            // Any throwable, including checked exceptions from the reflective lookup, leaves
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke(((BindingAdapter.BindingViewHolder)p1));
        return Unit.INSTANCE;
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
