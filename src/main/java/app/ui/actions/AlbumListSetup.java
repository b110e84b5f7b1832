package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumListActivity;

import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;

/**
 * Sets up the album list: the item binder, a layout factory keyed by SongEntity, and a click
 * handler on item_album_layout.
 */
public final class AlbumListSetup extends vi.l_2 implements ui.p_2 {
    public final AlbumListActivity activity;

    public AlbumListSetup(AlbumListActivity albumListActivity) {
        super(2);
        this.activity = albumListActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView rv = (RecyclerView) obj2;
        vi.j.f(setup, "$this$setup");
        vi.j.f(rv, "it");
        AlbumItemBinder2 block = AlbumItemBinder2.INSTANCE;
        vi.j.f(block, "block");
        setup.onCreate = block;
        // Interface models and class models are registered in separate pools.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(vi.b0_2.d(SongEntity.class), new AlbumItemFactory2());
        } else {
            setup.typePool.put(vi.b0_2.d(SongEntity.class), new AlbumItemFactory());
        }
        setup.onBind(SetupBindingAction.INSTANCE);
        setup.onClick(com.beatmusicplayer.app.R.id.item_album_layout, new AlbumListClickHandler(this.activity));
        return hi.a0_2.a;
    }
}
