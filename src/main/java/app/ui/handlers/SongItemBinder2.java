/*
 * An onBind callback for a song row. It takes the holder's ItemSongBinding, binding it
 * reflectively and caching it on first use. It then loads the thumbnail with Coil, fills in title
 * and artist, hides the download view and launches LocalSongHighlightLauncher on the row's view
 * through CoroutineLauncher. It is stateless, so one shared INSTANCE serves all rows.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongBinding;

import java.lang.reflect.InvocationTargetException;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class SongItemBinder2 extends Lambda implements Function1 {
    public static final SongItemBinder2 INSTANCE = new SongItemBinder2();

    public SongItemBinder2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");

            Object currentBinding = holder.viewBinding;
            ItemSongBinding itemSongBinding;
            // With no cached binding, bind(View) runs reflectively. If it throws, reflection wraps
            // the failure in InvocationTargetException, and the row is left unbound with the cache
            // still null.
            if (currentBinding == null) {
                try {
                    Object bound = ItemSongBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    itemSongBinding = bound instanceof ItemSongBinding ? (ItemSongBinding) bound : null;
                    holder.viewBinding = itemSongBinding;
                } catch (InvocationTargetException unused) {
                    itemSongBinding = null;
                }
            } else {
                // A cached binding of another layout type yields null, and the row is skipped.
                itemSongBinding = currentBinding instanceof ItemSongBinding ? (ItemSongBinding) currentBinding : null;
            }

            if (itemSongBinding != null) {
                // The model must be a SongEntity when this layout binds; anything else throws
                // ClassCastException.
                SongEntity song = (SongEntity) holder.getModel();

                ImageFilterView ivImage = itemSongBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                String thumbnail = song.getThumbnail();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage.getContext());
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivImage.getContext());
                builder.data(thumbnail);
                builder.target(ivImage);
                // The same drawable shows while loading and on failure, so a recycled row shows
                // the placeholder rather than the previous artwork.
                builder.placeholder(com.beatmusicplayer.app.R.drawable.placeholder_song);
                builder.error(com.beatmusicplayer.app.R.drawable.placeholder_song);
                imageLoader.enqueue(builder.build());

                itemSongBinding.tvTitle.setText(song.getTitle());
                itemSongBinding.tvArtist.setText(song.getArtistName());
                View downloadView = itemSongBinding.downloadView;
                Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                // The download view is hidden on every bind of this row type.
                downloadView.setVisibility(View.GONE);
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

                // Further per-row work for this song runs in LocalSongHighlightLauncher, which
                // gets the song and this binding and is launched against itemView.
                CoroutineLauncher.launchOnView(itemView, new LocalSongHighlightLauncher(song, itemSongBinding, null));
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so NoSuchMethodException or IllegalAccessException from the
            // reflective lookup escapes invoke without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the reflective bind call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
