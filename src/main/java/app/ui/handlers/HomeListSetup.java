/*
 * Builds the discover screen's multi-type list inside a BindingAdapter setup block. It maps each
 * of five model classes to a layout provider, installs the create and bind callbacks and registers
 * click handlers for six view ids in the item layouts. Every handler except play-all is given the
 * owning DiscoverFragment, so all of them act on that one fragment; play-all uses a single shared
 * instance.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.obrenia.music.data.bean.ChartsHomeHeader;
import com.obrenia.music.data.bean.HomeRecentModel;
import com.obrenia.music.data.bean.SongModel;
import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeListSetup extends Lambda implements Function2 {
    public final DiscoverFragment owner;

    public HomeListSetup(DiscoverFragment discoverFragment) {
        super(2);
        this.owner = discoverFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter adapter = (BindingAdapter) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Each model type gets its layout; interface types are kept in a separate map
        if (Modifier.isInterface(ChartsHomeHeader.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(ChartsHomeHeader.class), new ChartHomeLayoutProvider());
        } else {
            adapter.typePool.put(Reflection.typeOf(ChartsHomeHeader.class), new ChartHomeItemFactory());
        }
        if (Modifier.isInterface(HomeRecentModel.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(HomeRecentModel.class), new HomeRecentItemFactory());
        } else {
            adapter.typePool.put(Reflection.typeOf(HomeRecentModel.class), new RecentItemFactory());
        }
        if (Modifier.isInterface(SongModel.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(SongModel.class), new HomeSongItemFactory2());
        } else {
            adapter.typePool.put(Reflection.typeOf(SongModel.class), new HomeSongRecyFactory());
        }
        if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(AlbumModel.class), new AlbumRecyFactory());
        } else {
            adapter.typePool.put(Reflection.typeOf(AlbumModel.class), new AlbumRecyItemFactory());
        }
        if (Modifier.isInterface(BigAlbumModel.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(BigAlbumModel.class), new BigAlbumItemLayoutResolver());
        } else {
            adapter.typePool.put(Reflection.typeOf(BigAlbumModel.class), new AlbumBigLayoutProvider());
        }
        // onCreate runs once for each new view holder and onBind on every bind, and both callbacks
        // hold the same fragment reference.
        adapter.onCreate = new HomeSectionsInitializer(this.owner);
        adapter.onBind = new HomeCardBinder(this.owner);
        // Each entry reacts to taps on the view with that id inside a row. Rows whose layout lacks
        // the id simply never fire it.
        adapter.onClick(R.id.iv_arrow, new AlbumItemClick(this.owner));
        adapter.onClick(R.id.item_album_recy_big_layout, new BigAlbumClick(this.owner));
        adapter.onClick(R.id.iv_add_all, new AlbumClickHandler3(this.owner));
        adapter.onClick(R.id.iv_play_all, PlayAlbumAction.instance);
        adapter.onClick(R.id.iv_download_all, new SaveAlbumAsPlaylistAction(this.owner));
        adapter.onClick(R.id.downloadView, new SongsPlaylistClick(this.owner));
        return Unit.INSTANCE;
    }
}
