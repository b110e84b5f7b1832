package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumListActivity;

import java.lang.reflect.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Sets up the album list: the item binder, a layout factory keyed by SongEntity, and a click
 * handler on item_album_layout.
 */
public final class AlbumListSetup extends Lambda implements Function2 {
    public final AlbumListActivity activity;

    public AlbumListSetup(AlbumListActivity albumListActivity) {
        super(2);
        this.activity = albumListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g7.c_2 setup = (g7.c_2) obj;
        RecyclerView rv = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(rv, "it");
        AlbumItemBinder2 block = AlbumItemBinder2.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        setup.l = block;
        // Interface models and class models are registered in separate pools.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.q.put(Reflection.typeOf(SongEntity.class), new AlbumItemFactory2());
        } else {
            setup.p.put(Reflection.typeOf(SongEntity.class), new AlbumItemFactory());
        }
        setup.l(SetupBindingAction.INSTANCE);
        setup.m(com.beatmusicplayer.app.R.id.item_album_layout, new AlbumListClickHandler(this.activity));
        return Unit.INSTANCE;
    }
}
