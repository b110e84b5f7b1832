/*
 * Configures a BindingAdapter for SearchAlbumFragment's song rows. It sets AlbumItemOnCreate as
 * the create hook and registers a layout supplier for SongEntity. It sets SongOnBindMore as the
 * bind hook and routes clicks on item_album_layout to an AlbumOpenAction bound to this fragment.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.jvm.internal.Reflection;

public final class SearchSongListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final /* synthetic */ SearchAlbumFragment albumListHost;

    public SearchSongListSetup(SearchAlbumFragment albumFragment) {
        super(2);
        this.albumListHost = albumFragment;
    }

    @Override
    public final Unit invoke(BindingAdapter bindingAdapterSetup, RecyclerView recyclerView) {
        BindingAdapter $this$setup = bindingAdapterSetup;
        Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // The create hook is assigned straight onto the adapter field, replacing any earlier one.
        AlbumItemOnCreate albumItemOnCreate = AlbumItemOnCreate.INSTANCE;
        Intrinsics.checkNotNullParameter(albumItemOnCreate, "block");
        $this$setup.onCreate = albumItemOnCreate;
        // The kind of SongEntity picks the pool. An interface type goes to interfacePool with
        // AlbumItemFactory2, and a class goes to typePool with AlbumItemFactory3, which supplies
        // the item_album layout.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            $this$setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemFactory2());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemFactory3());
        }
        $this$setup.onBind(SongOnBindMore.INSTANCE);
        // The click is bound by view id, so only taps on the item_album_layout view reach
        // AlbumOpenAction.
        $this$setup.onClick(R.id.item_album_layout, new AlbumOpenAction(this.albumListHost));
        return Unit.INSTANCE;
    }
}
