/*
 * Click hook that starts playback from a list. It filters the adapter's models down to the
 * SongEntity items and passes them, with the clicked holder's model position, to the ad
 * controller's playSongs. The adapter is captured at construction, and its models are read again
 * on each click.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;

import app.startup.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Plays the SongEntity elements of adapter.getModels(). When y is null the click does nothing.
 */
public final class PlaySongsClick extends Lambda implements Function2 {

    public final BindingAdapter adapter;

    public PlaySongsClick(BindingAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        Object obj = adapter.getModels();
        if (obj != null) {
            Iterable iterable = (Iterable) obj;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                // Models of any other type are dropped, and the songs keep their order from the
                // adapter.
                if (obj2 instanceof SongEntity) {
                    arrayList.add(obj2);
                }
            }
            // The position comes from the holder, i.e. from the adapter's full model list, while
            // the list passed holds only the filtered songs.
            AdController.getAdController().playSongs(holder.getModelPosition(), arrayList, true);
        }
        return Unit.INSTANCE;
    }
}
