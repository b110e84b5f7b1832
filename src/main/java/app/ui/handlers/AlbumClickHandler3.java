/*
 * Handles a click on an album item. The value h8_2.a returns for the holder and position is cast
 * to a BigAlbumModel. CoroutineLauncher then launches a SaveAlbumJob for that album on the IO
 * dispatcher. The job is tied to the owning DiscoverFragment, which is also handed to the job.
 */
package app.ui.handlers;

import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import ads.binder.CoroutineLauncher;

public final class AlbumClickHandler3 extends Lambda implements Function2 {
    public final DiscoverFragment owner;

    public AlbumClickHandler3(DiscoverFragment fragment) {
        super(2);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object holder, Object position) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) holder;
        // The cast throws ClassCastException if the bound model at that position is not a
        // BigAlbumModel.
        BigAlbumModel album = (BigAlbumModel) h8_2.a((Number) position, onClick, "$this$onClick");
        DiscoverFragment context = this.owner;
        CoroutineLauncher.launch(context, Dispatchers.getIO(), new SaveAlbumJob(album, context, null));
        return Unit.INSTANCE;
    }
}
