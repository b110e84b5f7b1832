/*
 * Binds one download-list row to a media3 Download. It resolves an ItemDownloadBinding for the
 * holder and converts the Download to a SongEntity through SongUtils to get the title and
 * thumbnail. It then sets the three status labels and the progress from the download's state and
 * percentage. The binding is created reflectively on the first bind and cached on the holder.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemDownloadBinding;

import app.download2.SongUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class DownloadItemBinder extends Lambda implements Function1 {
    public static final DownloadItemBinder INSTANCE = new DownloadItemBinder();

    public DownloadItemBinder() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
        ViewBinding cachedBinding = onBind.viewBinding;
        ItemDownloadBinding boundBinding = null;
        // First bind of this holder: the static ItemDownloadBinding.bind(View) is called
        // reflectively on the item view, and the result is stored in onBind.viewBinding so later
        // binds skip reflection.
        if (cachedBinding == null) {
            try {
                Method bindMethod = ItemDownloadBinding.class.getMethod("bind", View.class);
                Object invoke = bindMethod.invoke(null, onBind.itemView);
                if (!(invoke instanceof ItemDownloadBinding)) invoke = null;
                boundBinding = (ItemDownloadBinding) invoke;
                onBind.viewBinding = boundBinding;
            } catch (InvocationTargetException e) {
                // A failing bind leaves the holder without a binding.
            } catch (NoSuchMethodException | IllegalAccessException e) {
                // A missing or inaccessible bind method is rethrown unchecked rather than ignored.
                throw rethrow(e);
            }
        } else {
            // A cached binding of another type counts as none, so nothing below runs for that row.
            if (!(cachedBinding instanceof ItemDownloadBinding)) cachedBinding = null;
            boundBinding = (ItemDownloadBinding) cachedBinding;
        }

        ItemDownloadBinding itemDownloadBinding = boundBinding;
        if (itemDownloadBinding != null) {
            androidx.media3.exoplayer.offline.Download model = (androidx.media3.exoplayer.offline.Download) onBind.getModel();
            SongEntity songEntity = SongUtils.requestToSong(model);
            itemDownloadBinding.tvTitle.setText(songEntity.getTitle());
            ImageFilterView imageFilterView = itemDownloadBinding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
            String songImage = songEntity.getThumbnail();
            // The thumbnail is queued on Coil's shared loader with no placeholder or error image.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageFilterView.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageFilterView.getContext());
            builder.data(songImage);
            builder.target(imageFilterView);
            imageLoader.enqueue(builder.build());

            View view = itemDownloadBinding.statusDownloading;
            Intrinsics.checkNotNullExpressionValue(view, "statusDownloading");
            int i = 4;
            // Visibility 0 is VISIBLE and 4 INVISIBLE, which keeps the label's space. Media3 state
            // 2 is STATE_DOWNLOADING, 0 STATE_QUEUED and 4 STATE_FAILED, so a completed or stopped
            // download shows none of the three labels.
            view.setVisibility(!(model.state != 2) ? 0 : 4);

            view = itemDownloadBinding.statusWaiting;
            Intrinsics.checkNotNullExpressionValue(view, "statusWaiting");
            view.setVisibility(!(model.state != 0) ? 0 : 4);

            view = itemDownloadBinding.statusFailed;
            Intrinsics.checkNotNullExpressionValue(view, "statusFailed");
            if (!(model.state != 4)) {
                // i still holds 4 from its declaration and drops to 0 only for a failed download.
                i = 0;
            }
            view.setVisibility(i);

            // Media3 reports -1 (C.PERCENTAGE_UNSET) when the percentage is unknown, and the check
            // skips it; otherwise the value is truncated, e.g. 42.7 gives progress 42 and text
            // "42%".
            int percent = (int) model.getPercentDownloaded();
            if (percent >= 0) {
                itemDownloadBinding.progressBar.setProgress(percent);
                itemDownloadBinding.statusDownloading.setText(percent + "%");
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
