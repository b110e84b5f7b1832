/*
 * Click handler for a song-list card on DiscoverFragment. It gathers the songs shown in the card's
 * nested recy_song list and passes them to SongViewBinders.downloadSongs, labelled with the card
 * title and song count.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.download2.SongViewBinders;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.bean.SongModel;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongsPlaylistClick extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final DiscoverFragment this$0;

    public SongsPlaylistClick(DiscoverFragment discoverFragment) {
        super(2);
        this.this$0 = discoverFragment;
    }

    @Override // ui.Function2
    public Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer num) {
        invoke(bindingHolder, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BindingAdapter.BindingViewHolder bindingHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        // The songs come from the nested RecyclerView's models, not from the card's own model. If
        // that list has no models, the click does nothing.
        Iterable iterable = RecyclerUtilsKt.getModels((RecyclerView) bindingHolder.itemView.findViewById(R.id.recy_song));
        if (iterable != null) {
            Collection arrayList = new ArrayList();
            // Non-song models are dropped, so the count in the label equals the number of songs
            // passed on.
            for (Object obj : iterable) {
                if (obj instanceof SongEntity) {
                    arrayList.add(obj);
                }
            }
            // For example, a card titled Top with 12 songs gives the label songs-Top-12. The
            // card's model must be a SongModel for the cast to succeed.
            SongViewBinders.downloadSongs(this.this$0.requireActivity(), (List) arrayList, "songs-" + ((SongModel) bindingHolder.getModel()).getTitle() + '-' + arrayList.size());
        }
    }
}
