/*
 * Configures the library RecyclerView's BindingAdapter. It registers layouts for CustomAlbum rows
 * and the CreatePlaylistFooter, sets the row binder, wires three click ids to singleton handlers,
 * and adds one footer item.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CreatePlaylistFooter;
import com.obrenia.music.data.bean.CustomAlbum;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LibraryListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final LibraryFragment this$0;

    public LibraryListSetup(LibraryFragment libraryFragment) {
        super(2);
        this.this$0 = libraryFragment;
    }

    @Override
    public Unit invoke(BindingAdapter bindingAdapter, RecyclerView recyclerView) {
        BindingAdapter $this$setup = bindingAdapter;
        RecyclerView it = recyclerView;
        Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        // Stable ids are requested before any type or item is registered.
        $this$setup.setHasStableIds(true);
        // Each model class is registered in interfacePool when it is an interface and in typePool
        // otherwise. Both branches supply a layout factory, so the class gets a layout whichever
        // pool the adapter consults.
        if (Modifier.isInterface(CustomAlbum.class.getModifiers())) {
            $this$setup.interfacePool.put(Reflection.typeOf(CustomAlbum.class), new AlbumItemLayoutFactory());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(CustomAlbum.class), new AlbumGridLayoutFactory());
        }
        if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
            $this$setup.interfacePool.put(Reflection.typeOf(CreatePlaylistFooter.class), new CreatePlaylistItemFactory());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(CreatePlaylistFooter.class), new CreatePlaylistHolderFactory());
        }
        // CustomAlbumBinder holds the fragment, while the three click handlers are shared INSTANCE
        // objects that take no fragment.
        $this$setup.onBind = new CustomAlbumBinder(this.this$0);
        $this$setup.onClick(R.id.item_add_list_layout, CreateListLogger.INSTANCE);
        $this$setup.onClick(R.id.item_custom_album, CustomAlbumClick.INSTANCE);
        $this$setup.onClick(R.id.iv_more, CustomAlbumPlayClick.INSTANCE);
        // The footer is a CreatePlaylistFooter, so it is laid out by the factory registered for
        // that type above.
        $this$setup.addFooter(new CreatePlaylistFooter());
        return Unit.INSTANCE;
    }
}
