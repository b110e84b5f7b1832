/*
 * Setup block for OfflineListFragment2's offline song list. It turns on stable ids, maps
 * SongEntity to item_song_offline through one of two providers and installs OfflineSongBinder. It
 * routes taps on the whole row and on the more button to handlers holding the fragment; the row
 * handler also receives the adapter.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SongOfflineSetup extends Lambda implements Function2 {
    public final OfflineListFragment2 owner;

    public SongOfflineSetup(OfflineListFragment2 offlineListFragment2) {
        super(2);
        this.owner = offlineListFragment2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter adapter = (BindingAdapter) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Stable ids must be set before the adapter gains observers, or RecyclerView.Adapter
        // throws IllegalStateException.
        adapter.setHasStableIds(true);
        // SongEntity's interface status is fixed, so exactly one of the two pools gets the entry.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongOfflineLayout());
        } else {
            adapter.typePool.put(Reflection.typeOf(SongEntity.class), new SongOfflineLayoutAlt());
        }
        adapter.onBind = new OfflineSongBinder(this.owner);
        adapter.onClick(R.id.item_song_offline_layout, new DiscoverSongClickHandler(this.owner, adapter));
        adapter.onClick(R.id.iv_more, new SongClickHandler2(this.owner));
        return Unit.INSTANCE;
    }
}
