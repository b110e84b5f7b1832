/*
 * Configures a BindingAdapter for the album list. It registers how SongEntity rows pick their
 * layout and installs the shared BindInitializer callback. It also sends clicks on each row's
 * album root to a handler that holds both the item binding and the DiscoverFragment. The
 * RecyclerView argument is only null-checked and is not used otherwise.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;

import java.lang.reflect.Modifier;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlbumRecySetup extends Lambda implements Function2 {
    
    public final ItemAlbumRecyBinding binding;
    public final DiscoverFragment fragment;

    public AlbumRecySetup(ItemAlbumRecyBinding itemAlbumRecyBinding, DiscoverFragment fragment) {
        super(2);
        this.binding = itemAlbumRecyBinding;
        this.fragment = fragment;
    }

    public final void invoke(BindingAdapter setup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // SongEntity goes into the interface pool, with AlbumFactory, only if it is an interface
        // type. Otherwise the exact-type pool maps it to the fixed album layout.
        if(Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new AlbumFactory());
        }
        else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemLayoutResolver());
        }
        setup.onBind(BindInitializer.INSTANCE);
        // Only clicks on the view with id item_album_layout inside a row reach the handler.
        setup.onClick(R.id.item_album_layout, new AlbumClickHandler(this.binding, this.fragment));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke(((BindingAdapter)p1), ((RecyclerView)p2));
        return Unit.INSTANCE;
    }
}
