/*
 * Sets up a list that mixes CustomAlbum rows with a HomeRecentFooter row. It turns on stable ids
 * and registers a layout factory for each model type. Rows are bound through
 * HomeRecentAlbumBinder. Clicks on a recent album and on the footer's import layout go to handlers
 * that each receive the DiscoverFragment.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.HomeRecentFooter;

import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeRecyclerSetup extends Lambda implements Function2 {
    public final DiscoverFragment host;

    public HomeRecyclerSetup(DiscoverFragment discoverFragment) {
        super(2);
        this.host = discoverFragment;
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter bindingAdapter = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        bindingAdapter.setHasStableIds(true);
        // The pool follows how each model type is declared: interface types go to interfacePool
        // and concrete classes to typePool. Each branch registers a different factory for the
        // type.
        if (Modifier.isInterface(CustomAlbum.class.getModifiers())) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(CustomAlbum.class), new HomeRecentItemBuilder());
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(CustomAlbum.class), new RecentItemLayoutFactory());
        }
        if (Modifier.isInterface(HomeRecentFooter.class.getModifiers())) {
            bindingAdapter.interfacePool.put(Reflection.typeOf(HomeRecentFooter.class), new ImportFooterLayoutFactory());
        } else {
            bindingAdapter.typePool.put(Reflection.typeOf(HomeRecentFooter.class), new FooterLayoutFactory());
        }
        // onBind is assigned directly as a field rather than through the onBind(...) call, so it
        // replaces any earlier bind callback.
        bindingAdapter.onBind = new HomeRecentAlbumBinder(this.host);
        bindingAdapter.onClick(R.id.item_home_recent_layout, new AlbumClickHandler2(this.host));
        bindingAdapter.onClick(R.id.item_footer_import_layout, new DiscoveryImportClick(this.host));
        return Unit.INSTANCE;
    }
}
