/*
 * Setup callback for the download list's BindingAdapter. It registers a row binder for Download
 * models, then attaches the bind callback, a long-click handler and a click handler to the
 * item_download_layout view.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.drake.brv.BindingAdapter;
import com.obrenia.music.ui.activity.DownloadActivity;

import androidx.media3.exoplayer.offline.Download;
import b0.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DownloadListSetup extends Lambda implements Function2 {
    public final DownloadActivity activity;
    public DownloadListSetup(DownloadActivity downloadActivity) {
        super(2);
        this.activity = downloadActivity;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the adapter and the second is the RecyclerView.
        BindingAdapter bindingAdapter = (BindingAdapter) obj;
        // interface models are registered in a separate pool
        if (f_2.d(bindingAdapter, "$this$setup", (RecyclerView) obj2, "it", Download.class)) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(Download.class), new DownloadItemBinder2());
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(Download.class), new DownloadItemBinderAlt());
        }
        bindingAdapter.onBind(DownloadItemBinder.INSTANCE);
        DownloadItemLongClickHandler longClick = new DownloadItemLongClickHandler(this.activity);
        // The handler is put straight into longClickListeners under the layout id, so a later put
        // for the same id replaces it.
        bindingAdapter.longClickListeners.put(R.id.item_download_layout, longClick);
        bindingAdapter.onClick(R.id.item_download_layout, SongLookupClickHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
