/*
 * Binds a chart-artist row for the BindingAdapter. It reuses the binding cached on the holder, or
 * creates one by calling ItemChartArtistBinding.bind(View) through reflection and stores it on the
 * holder. With a binding, it loads the SongEntity thumbnail into ivArtist through Coil's shared
 * ImageLoader and shows the title in tvArtist. Any throwable escaping the body is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemChartArtistBinding;

import java.lang.reflect.InvocationTargetException;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class ChartArtistBinder extends Lambda implements Function1 {
    public static final ChartArtistBinder INSTANCE = new ChartArtistBinder();

    public ChartArtistBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object holder) {
        try {
            BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
            // A non-null binding here was stored by an earlier bind of the same holder, so
            // reflection runs only on a holder's first bind.
            ViewBinding viewBinding = onBind.viewBinding;
            ItemChartArtistBinding bind = null;
            if (viewBinding == null) {
                try {
                    // bind is a static method, so invoke gets null as its receiver; the item view
                    // is the root being bound.
                    Object invoke = ItemChartArtistBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                    // A result of any other type is treated as no binding rather than failing the
                    // cast.
                    ItemChartArtistBinding created = (ItemChartArtistBinding) (!(invoke instanceof ItemChartArtistBinding)
                            ? null : invoke);
                    // Caching the binding on the holder lets later rebinds of this recycled view
                    // take the else branch.
                    onBind.viewBinding = created;
                    bind = created;
                } catch (InvocationTargetException e) {
                    // the binding stays null and the item is left unbound
                }
            } else {
                // A cached binding of another type yields null, and the row is then left as it
                // was.
                bind = (ItemChartArtistBinding) (!(viewBinding instanceof ItemChartArtistBinding) ? null : viewBinding);
            }
            if (bind != null) {
                // The holder's model is assumed to be a SongEntity; any other model type throws
                // ClassCastException here.
                SongEntity song = (SongEntity) onBind.getModel();
                ImageFilterView ivArtist = bind.ivArtist;
                Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                String thumbnail = song.getThumbnail();
                // enqueue is asynchronous: the request targets ivArtist and the image arrives
                // after this method returns.
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivArtist.getContext());
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivArtist.getContext());
                requestBuilder.data(thumbnail);
                requestBuilder.target(ivArtist);
                imageLoader.enqueue(requestBuilder.build());
                bind.tvArtist.setText(song.getTitle());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions of the reflective lookup without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
