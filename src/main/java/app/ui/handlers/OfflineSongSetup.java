package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;

/**
 * Configures the offline song list, where SongEntity is the only registered item type.
 */
public final class OfflineSongSetup extends vi.l_2 implements ui.p_2 {
    public final OfflineListFragment owner;

    public OfflineSongSetup(OfflineListFragment offlineListFragment) {
        super(2);
        this.owner = offlineListFragment;
    }

    @Override
    public final Object i(Object o, Object o1) {
        BindingAdapter adapter = (BindingAdapter) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        vi.j.f(adapter, "$this$setup");
        vi.j.f(recyclerView, "it");
        // RecyclerView requires stable ids to be turned on before any observer is registered, so
        // this call must stay ahead of the adapter being attached.
        adapter.setHasStableIds(true);
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            adapter.interfacePool.put(vi.b0_2.d(SongEntity.class), new OfflineSongFactory());
        } else {
            adapter.typePool.put(vi.b0_2.d(SongEntity.class), new OfflineSongItemLayoutResolver());
        }
        adapter.onBind = new OfflineSongBinder2(this.owner);
        // The row click handler also receives the adapter, unlike the "more" button handler.
        adapter.onClick(R.id.item_song_offline_layout, new LocalSongClickHandler(this.owner, adapter));
        adapter.onClick(R.id.iv_more, new SongClickHandler(this.owner));
        return hi.a0_2.a;
    }
}
