/*
 * Setup block for OfflineListFragment's offline song list. It turns on stable ids, maps SongEntity
 * to a row layout and installs OfflineSongBinder2 for binding. It wires taps on the whole row and
 * on the more button to handlers holding the fragment; the row handler also receives the adapter
 * itself.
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

public final class OfflineSongSetup extends Lambda implements Function2 {
    public final OfflineListFragment owner;

    public OfflineSongSetup(OfflineListFragment offlineListFragment) {
        super(2);
        this.owner = offlineListFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter adapter = (BindingAdapter) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // RecyclerView.Adapter throws IllegalStateException if stable ids are changed once it has
        // observers, so this call must stay ahead of the adapter being attached to a list.
        adapter.setHasStableIds(true);
        // Only one branch runs, since SongEntity's interface status never changes at run time.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new OfflineSongFactory());
        } else {
            adapter.typePool.put(Reflection.typeOf(SongEntity.class), new OfflineSongItemLayoutResolver());
        }
        adapter.onBind = new OfflineSongBinder2(this.owner);
        adapter.onClick(R.id.item_song_offline_layout, new LocalSongClickHandler(this.owner, adapter));
        adapter.onClick(R.id.iv_more, new SongClickHandler(this.owner));
        return Unit.INSTANCE;
    }
}
