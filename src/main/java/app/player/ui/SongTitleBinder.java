/*
 * Binds one song-title row. It gets an ItemSongTitleBinding for the holder, creating it and
 * caching it on first use. It then writes the title, adding " - " and the artist in a grey span
 * unless the song's mediaId is empty. The single shared INSTANCE serves as the bind callback in
 * PlaylistAdapterSetup.
 */
package app.player.ui;

import android.graphics.Color;
import android.view.View;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemSongTitleBinding;
import com.drake.spannable.SpanUtilsKt;
import com.drake.spannable.span.ColorSpan;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class SongTitleBinder extends Lambda implements Function1 {
    public static final SongTitleBinder INSTANCE = new SongTitleBinder();

    public SongTitleBinder() {
        super(1);
    }

    @Override
	public final Object invoke(Object onBind) {
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) onBind;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            ItemSongTitleBinding binding;
            ViewBinding cachedBinding;
            if (holder.viewBinding == null) {
                cachedBinding = null;

                try {
                    // Creates the binding once through the generated static bind(View) and caches it on the holder.
                    Method bindMethod = ItemSongTitleBinding.class.getMethod("bind", View.class);
                    View itemView = holder.itemView;
                    // The receiver is null because bind is static; a result of another type leaves
                    // binding null, and that null is cached too, so the lookup runs again on the
                    // next bind.
                    Object bound = bindMethod.invoke(cachedBinding, itemView);
                    binding = (ItemSongTitleBinding) (!(bound instanceof ItemSongTitleBinding) ? null : bound);
                    holder.viewBinding = binding;
                } catch (InvocationTargetException e) {
                    // If bind itself throws, the row is left unbound; other reflection failures
                    // reach the outer catch and are rethrown.
                    binding = (ItemSongTitleBinding) cachedBinding;
                }
            } else {
                cachedBinding = holder.viewBinding;
                binding = (ItemSongTitleBinding) (!(cachedBinding instanceof ItemSongTitleBinding) ? null : cachedBinding);
            }

            if (binding != null) {
                SongEntity song = (SongEntity) holder.getModel();
                boolean emptyMediaId;
                // An empty mediaId shows the bare title without the artist.
                if (song.getMediaId().length() == 0) {
                    emptyMediaId = true;
                } else {
                    emptyMediaId = false;
                }

                if (emptyMediaId) {
                    binding.tvTitle.setText(song.getTitle());
                } else {
                    String title = String.valueOf(song.getTitle());
                    // Example: the title Song and the artist Band give Song - Band, with " - Band"
                    // inserted at index 4 and coloured #CCCCCC.
                    binding.tvTitle.setText(SpanUtilsKt.addSpan(title, song.getTitle().length(),
                            android.support.v4.media.a_2.b(" - ").append(song.getArtistName()).toString(),
                            new ColorSpan(Color.parseColor("#CCCCCC"))));
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked or not, because invoke cannot declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
