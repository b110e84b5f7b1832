/*
 * Sets up a discover-page row when its view holder is created; the row can use any of five
 * layouts: charts, recent songs, song grid, album strip or big album preview. Each layout is tried
 * in that order, as in the album binder: a cached binding is type-checked, and otherwise the
 * class's static bind(View) is called by reflection, with the first success cached on the holder.
 * Each later section then sees that cached binding, fails its type check and is skipped, so only
 * the matching section runs. The sections attach click listeners, layout managers, adapters and
 * LiveData observers from the owning DiscoverFragment.
 */
package app.ui.handlers;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;
import app.download2.SongViewBinders;

import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemAlbumRecyBigBinding;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.databinding.ItemChartHomeBinding;
import com.obrenia.music.databinding.ItemHomeRecentRecyBinding;
import com.obrenia.music.databinding.ItemSongRecyHomeBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LiveData;

public final class HomeSectionsInitializer extends Lambda implements Function2 {
    public final DiscoverFragment fragment;

    public HomeSectionsInitializer(DiscoverFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(bindingHolder, "$this$onCreate");
            ViewBinding viewBinding = bindingHolder.viewBinding;
            int visible = 0;
            ItemAlbumRecyBigBinding bigBinding = null;
            ViewBinding bigCached = null;
            ItemChartHomeBinding chartBinding;
            if (viewBinding == null) {
                try {
                    // If bind throws, Method.invoke wraps the error in InvocationTargetException;
                    // catching it leaves viewBinding null, so the next layout type is still tried.
                    Object result = ItemChartHomeBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    chartBinding = (ItemChartHomeBinding) (!(result instanceof ItemChartHomeBinding) ? null : result);
                    bindingHolder.viewBinding = chartBinding;
                } catch (InvocationTargetException e) {
                    chartBinding = null;
                }
            } else {
                chartBinding = (ItemChartHomeBinding) (!(viewBinding instanceof ItemChartHomeBinding) ? null : viewBinding);
            }
            if (chartBinding != null) {
                DiscoverFragment discoverFragment = fragment;
                ImageFilterView artistImageView = chartBinding.ivArtist;
                Intrinsics.checkNotNullExpressionValue(artistImageView, "ivArtist");
                // Both chart images get their own listener, each given its own view and the
                // fragment.
                artistImageView.setOnClickListener(new ArtistChartClickListener(artistImageView, discoverFragment));
                ImageFilterView chartImageView = chartBinding.ivCharts;
                Intrinsics.checkNotNullExpressionValue(chartImageView, "ivCharts");
                chartImageView.setOnClickListener(new SongChartClickListener(chartImageView, discoverFragment));
            }
            // The field is read again because the chart branch may have just cached its binding;
            // from here on, a binding cached by an earlier section turns into null through the
            // type check.
            ViewBinding recentCached = bindingHolder.viewBinding;
            ItemHomeRecentRecyBinding recentBinding;
            if (recentCached == null) {
                try {
                    Object result = ItemHomeRecentRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    recentBinding = (ItemHomeRecentRecyBinding) (!(result instanceof ItemHomeRecentRecyBinding) ? null : result);
                    bindingHolder.viewBinding = recentBinding;
                } catch (InvocationTargetException e) {
                    recentBinding = null;
                }
            } else {
                recentBinding = (ItemHomeRecentRecyBinding) (!(recentCached instanceof ItemHomeRecentRecyBinding) ? null : recentCached);
            }
            if (recentBinding != null) {
                DiscoverFragment discoverFragment = fragment;
                // Removing the item animator means updates from the observer below replace items
                // without change animations.
                recentBinding.recyRecent.setItemAnimator(null);
                RecyclerView recyRecent = recentBinding.recyRecent;
                Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
                RecyclerUtilsKt.linear(recyRecent, RecyclerView.HORIZONTAL);
                RecyclerUtilsKt.setup(recyRecent, new HomeRecyclerSetup(discoverFragment));
                LiveData recentSongs = discoverFragment.items;
                RecentListUpdater updater = new RecentListUpdater(recentBinding);
                // The observer is tied to the fragment's view lifecycle, so it stops getting
                // updates once the fragment's view is destroyed.
                recentSongs.observe(discoverFragment.getViewLifecycleOwner(), new LiveDataObserverWrapper(updater));
            }
            ViewBinding songCached = bindingHolder.viewBinding;
            ItemSongRecyHomeBinding songBinding;
            if (songCached == null) {
                try {
                    Object result = ItemSongRecyHomeBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    songBinding = (ItemSongRecyHomeBinding) (!(result instanceof ItemSongRecyHomeBinding) ? null : result);
                    bindingHolder.viewBinding = songBinding;
                } catch (InvocationTargetException e) {
                    songBinding = null;
                }
            } else {
                songBinding = (ItemSongRecyHomeBinding) (!(songCached instanceof ItemSongRecyHomeBinding) ? null : songCached);
            }
            if (songBinding != null) {
                Group downloadGroup = songBinding.downloadGroup;
                Intrinsics.checkNotNullExpressionValue(downloadGroup, "downloadGroup");
                // The download group is INVISIBLE (4) unless the dareward close switch is on,
                // which makes it VISIBLE (0); INVISIBLE keeps its space in the layout.
                downloadGroup.setVisibility(!AdConfig.isCloseSwitchOn(AdPlace.dareward) ? 4 : 0);
                songBinding.recySong.setHasFixedSize(true);
                RecyclerView recySong = songBinding.recySong;
                Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                // Four spans in a horizontal grid give four rows of songs per column, and the
                // PagerSnapHelper below snaps the scroll to one page at a time.
                RecyclerUtilsKt.grid(recySong, 4, RecyclerView.HORIZONTAL);
                RecyclerUtilsKt.setup(recySong, SongListSetup3.INSTANCE);
                new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(songBinding.recySong);
            }
            ViewBinding albumCached = bindingHolder.viewBinding;
            ItemAlbumRecyBinding albumBinding;
            if (albumCached == null) {
                try {
                    Object result = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    albumBinding = (ItemAlbumRecyBinding) (!(result instanceof ItemAlbumRecyBinding) ? null : result);
                    bindingHolder.viewBinding = albumBinding;
                } catch (InvocationTargetException e) {
                    albumBinding = null;
                }
            } else {
                albumBinding = (ItemAlbumRecyBinding) (!(albumCached instanceof ItemAlbumRecyBinding) ? null : albumCached);
            }
            if (albumBinding != null) {
                DiscoverFragment discoverFragment = fragment;
                albumBinding.recyAlbum.setHasFixedSize(true);
                RecyclerView recyAlbum = albumBinding.recyAlbum;
                Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                RecyclerUtilsKt.linear(recyAlbum, RecyclerView.HORIZONTAL);
                // The album strip scrolls horizontally, with spacing from AlbumDividerConfig
                // between cards.
                RecyclerUtilsKt.divider(recyAlbum, AlbumDividerConfig.INSTANCE);
                RecyclerUtilsKt.setup(recyAlbum, new AlbumRecySetup(albumBinding, discoverFragment));
            }
            // Same caching pattern as above; after a successful bind here, bigCached and
            // bigBinding hold the same new binding.
            ViewBinding bigAlbumCached = bindingHolder.viewBinding;
            if (bigAlbumCached == null) {
                try {
                    Object result = ItemAlbumRecyBigBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                    ItemAlbumRecyBigBinding created = (ItemAlbumRecyBigBinding) (!(result instanceof ItemAlbumRecyBigBinding)
                            ? null : result);
                    bindingHolder.viewBinding = created;
                    bigBinding = created;
                    bigCached = bigBinding;
                } catch (InvocationTargetException e) {}
            } else {
                if (bigAlbumCached instanceof ItemAlbumRecyBigBinding) {
                    bigCached = bigAlbumCached;
                }
                bigBinding = (ItemAlbumRecyBigBinding) bigCached;
                bigCached = bigBinding;
            }
            if (bigCached != null) {
                View ivDownloadAll = bigBinding.ivDownloadAll;
                Intrinsics.checkNotNullExpressionValue(ivDownloadAll, "ivDownloadAll");
                // Unlike the song group above, the download-all button is GONE (8) when the switch
                // is off, so it takes no space, and VISIBLE (the value of visible, 0) when it is
                // on.
                ivDownloadAll.setVisibility(!AdConfig.isCloseSwitchOn(AdPlace.dareward) ? 8 : visible);
                RecyclerView recyBigAlbum = bigBinding.recyBigAlbum;
                recyBigAlbum.setHasFixedSize(true);
                DiscoverFragment.PreviewAdapter adapter = new DiscoverFragment.PreviewAdapter();
                // Stable ids must be set before setAdapter below, because RecyclerView refuses to
                // change this flag once the adapter has registered observers.
                adapter.setHasStableIds(true);
                // The item factory is registered under the SongEntity type, in interfacePool when
                // SongEntity is an interface and in typePool otherwise.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapter.interfacePool.put(Reflection.typeOf(SongEntity.class), new HomeSongItemFactory());
                } else {
                    adapter.typePool.put(Reflection.typeOf(SongEntity.class), new HomeAlbumItemFactory());
                }
                adapter.onBind(SongItemOnBind.INSTANCE);
                // Binding and song click handlers are attached to the adapter before it is set on
                // the RecyclerView.
                SongViewBinders.setSongClickListeners(adapter);
                recyBigAlbum.setAdapter(adapter);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Reflection errors other than InvocationTargetException are rethrown here unchecked,
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
