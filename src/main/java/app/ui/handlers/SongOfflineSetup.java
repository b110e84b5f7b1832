package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;

/**
 * Configures the second offline song list, with SongEntity as its only item type.
 */
public final class SongOfflineSetup extends vi.l_2 implements ui.p_2 {
    public final OfflineListFragment2 owner;

    public SongOfflineSetup(OfflineListFragment2 offlineListFragment2) {
        super(2);
        this.owner = offlineListFragment2;
    }

    @Override
    public final Object i(Object o, Object o1) {
        BindingAdapter adapter = (BindingAdapter) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        vi.j.f(adapter, "$this$setup");
        vi.j.f(recyclerView, "it");
        // Stable ids must be turned on before observers attach, so this stays first.
        adapter.setHasStableIds(true);
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            adapter.interfacePool.put(vi.b0_2.d(SongEntity.class), new SongOfflineLayout());
        } else {
            adapter.typePool.put(vi.b0_2.d(SongEntity.class), new SongOfflineLayoutAlt());
        }
        adapter.onBind = new OfflineSongBinder(this.owner);
        // The row click handler needs the adapter; the "more" button handler needs only the
        // fragment.
        adapter.onClick(R.id.item_song_offline_layout, new DiscoverSongClickHandler(this.owner, adapter));
        adapter.onClick(R.id.iv_more, new SongClickHandler2(this.owner));
        return hi.a0_2.a;
    }
}
