/*
 * Configures a BRV BindingAdapter for the album list of AlbumListActivity. invoke installs the
 * create hook, maps SongEntity models to a layout factory, then attaches the bind action and a
 * click handler. The RecyclerView argument is only null-checked, and the activity field is used
 * only to build the click handler.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumListActivity;

import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlbumListSetup extends Lambda implements Function2 {
    public final AlbumListActivity activity;

    public AlbumListSetup(AlbumListActivity albumListActivity) {
        super(2);
        this.activity = albumListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView rv = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(rv, "it");
        AlbumItemBinder2 block = AlbumItemBinder2.INSTANCE;
        Intrinsics.checkNotNullParameter(block, "block");
        setup.onCreate = block;
        // Interface models and class models are registered in separate pools.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemFactory2());
        } else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemFactory());
        }
        setup.onBind(SetupBindingAction.INSTANCE);
        // Clicks anywhere on a row's item_album_layout view reach AlbumListClickHandler, which
        // receives the activity captured at construction.
        setup.onClick(com.beatmusicplayer.app.R.id.item_album_layout, new AlbumListClickHandler(this.activity));
        return Unit.INSTANCE;
    }
}
