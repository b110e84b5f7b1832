/*
 * Binds one home-feed row by trying five item layouts in a fixed order: charts header, recent
 * list, song row, album row and large album card. Each section takes the holder's cached
 * viewBinding. While none is cached, it calls that layout's generated static bind(View) by
 * reflection and caches the result. The section whose binding fits then fills its views from the
 * holder's model, cast to the matching bean. Nested lists get their data through the inner
 * RecyclerView's BindingAdapter, images load through Coil, and checked reflection exceptions
 * escape through sneakyThrow.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.obrenia.music.data.bean.ChartsHomeHeader;
import com.obrenia.music.data.bean.HomeRecentModel;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.databinding.ItemAlbumRecyBigBinding;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.databinding.ItemChartHomeBinding;
import com.obrenia.music.databinding.ItemHomeRecentRecyBinding;
import com.obrenia.music.databinding.ItemSongRecyHomeBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import ads.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.ArraysKt;

public final class HomeCardBinder extends Lambda implements Function1 {
    /**
     * The owning fragment, used only to format the large album card's song count.
     */
    public final DiscoverFragment this$0;

    public HomeCardBinder(DiscoverFragment discoverFragment) {
        // Arity 1: the adapter calls this with the view holder as its only argument.
        super(1);
        this$0 = discoverFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole body sits in one try, so checked exceptions from the reflective calls can
        // leave a method that cannot declare them.
        try {
            BindingAdapter.BindingViewHolder viewBindingModelAdapter = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(viewBindingModelAdapter, "$this$onBind");

            // Each section binds the holder's view to its layout binding on first use
            Object currentBinding = viewBindingModelAdapter.viewBinding;
            ItemChartHomeBinding chartsBinding;
            // While nothing is cached, a generated bind throws when the item view lacks that
            // layout's required views. Reflection wraps that failure in InvocationTargetException,
            // so this section is skipped, the cache stays null, and the next layout gets a try.
            if (currentBinding == null) {
                try {
                    // getMethod looks up the public static bind(View) that view binding generates
                    // for each layout class.
                    Object bound = ItemChartHomeBinding.class.getMethod("bind", View.class)
                            .invoke(null, viewBindingModelAdapter.itemView);
                    chartsBinding = bound instanceof ItemChartHomeBinding ? (ItemChartHomeBinding) bound : null;
                    // Once this is cached, every later section in this call, and every rebind of
                    // this holder, takes the cached branch.
                    viewBindingModelAdapter.viewBinding = chartsBinding;
                } catch (InvocationTargetException unused) {
                    chartsBinding = null;
                }
            } else {
                // A cached binding of another layout yields null here. Because of that, at most
                // one section fills views per call.
                chartsBinding = currentBinding instanceof ItemChartHomeBinding ? (ItemChartHomeBinding) currentBinding : null;
            }

            if (chartsBinding != null) {
                // The model must be a ChartsHomeHeader whenever this layout binds; any other type
                // throws ClassCastException here.
                ChartsHomeHeader header = (ChartsHomeHeader) viewBindingModelAdapter.getModel();
                ImageFilterView ivArtist = chartsBinding.ivArtist;
                Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                String artistUrl = header.getArtistUrl();
                coil.ImageLoader artistLoader = coil.Coil.imageLoader(ivArtist.getContext());
                coil.request.ImageRequest.Builder artistRequest = new coil.request.ImageRequest.Builder(ivArtist.getContext());
                artistRequest.data(artistUrl);
                artistRequest.target(ivArtist);
                // The requests are only enqueued: the artist image goes to ivArtist and the song
                // image to ivCharts, with no placeholder or transformation.
                artistLoader.enqueue(artistRequest.build());

                ImageFilterView ivCharts = chartsBinding.ivCharts;
                Intrinsics.checkNotNullExpressionValue(ivCharts, "ivCharts");
                String songUrl = header.getSongUrl();
                coil.ImageLoader chartsLoader = coil.Coil.imageLoader(ivCharts.getContext());
                coil.request.ImageRequest.Builder chartsRequest = new coil.request.ImageRequest.Builder(ivCharts.getContext());
                chartsRequest.data(songUrl);
                chartsRequest.target(ivCharts);
                chartsLoader.enqueue(chartsRequest.build());
            }

            currentBinding = viewBindingModelAdapter.viewBinding;
            ItemHomeRecentRecyBinding recentBinding;
            if (currentBinding == null) {
                try {
                    Object bound = ItemHomeRecentRecyBinding.class.getMethod("bind", View.class)
                            .invoke(null, viewBindingModelAdapter.itemView);
                    recentBinding = bound instanceof ItemHomeRecentRecyBinding ? (ItemHomeRecentRecyBinding) bound : null;
                    viewBindingModelAdapter.viewBinding = recentBinding;
                } catch (InvocationTargetException unused) {
                    recentBinding = null;
                }
            } else {
                recentBinding = currentBinding instanceof ItemHomeRecentRecyBinding ? (ItemHomeRecentRecyBinding) currentBinding : null;
            }

            if (recentBinding != null) {
                RecyclerView recyclerView = recentBinding.recyRecent;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyRecent");
                List<Object> recentList = ((HomeRecentModel) viewBindingModelAdapter.getModel()).getList();
                // Replaces the nested list's models with this model's recent items, so a reused
                // row shows none of its old entries.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(recentList);
            }

            currentBinding = viewBindingModelAdapter.viewBinding;
            ItemSongRecyHomeBinding songsBinding;
            if (currentBinding == null) {
                try {
                    Object bound = ItemSongRecyHomeBinding.class.getMethod("bind", View.class)
                            .invoke(null, viewBindingModelAdapter.itemView);
                    songsBinding = bound instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) bound : null;
                    viewBindingModelAdapter.viewBinding = songsBinding;
                } catch (InvocationTargetException unused) {
                    songsBinding = null;
                }
            } else {
                songsBinding = currentBinding instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) currentBinding : null;
            }

            if (songsBinding != null) {
                // The title and the nested song list both come from the same SongModel.
                SongModel songModel = (SongModel) viewBindingModelAdapter.getModel();
                songsBinding.tvTitle.setText(songModel.getTitle());
                RecyclerView recyclerView2 = songsBinding.recySong;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong");
                List<SongEntity> songList = songModel.getList();
                RecyclerUtilsKt.getBindingAdapter(recyclerView2).setModels(songList);
            }

            currentBinding = viewBindingModelAdapter.viewBinding;
            ItemAlbumRecyBinding albumBinding;
            if (currentBinding == null) {
                try {
                    Object bound = ItemAlbumRecyBinding.class.getMethod("bind", View.class)
                            .invoke(null, viewBindingModelAdapter.itemView);
                    albumBinding = bound instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) bound : null;
                    viewBindingModelAdapter.viewBinding = albumBinding;
                } catch (InvocationTargetException unused) {
                    albumBinding = null;
                }
            } else {
                albumBinding = currentBinding instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) currentBinding : null;
            }

            if (albumBinding != null) {
                AlbumModel albumModel = (AlbumModel) viewBindingModelAdapter.getModel();

                RecyclerView recyclerView3 = albumBinding.recyAlbum;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyAlbum");
                List<SongEntity> albumList = albumModel.getList();
                RecyclerUtilsKt.getBindingAdapter(recyclerView3).setModels(albumList);

                albumBinding.tvTitle.setText(albumModel.getTitle());

                View ivArrow = albumBinding.ivArrow;
                Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                // The arrow is forced visible on every bind of an album row.
                ivArrow.setVisibility(View.VISIBLE);

                // Stores the album type on the nested RecyclerView's tag, overwriting any tag a
                // recycled row carried.
                albumBinding.recyAlbum.setTag(albumModel.getAlbumType());
            }

            currentBinding = viewBindingModelAdapter.viewBinding;
            ItemAlbumRecyBigBinding bigAlbumBinding;
            if (currentBinding == null) {
                try {
                    Object bound = ItemAlbumRecyBigBinding.class.getMethod("bind", View.class)
                            .invoke(null, viewBindingModelAdapter.itemView);
                    bigAlbumBinding = bound instanceof ItemAlbumRecyBigBinding ? (ItemAlbumRecyBigBinding) bound : null;
                    viewBindingModelAdapter.viewBinding = bigAlbumBinding;
                } catch (InvocationTargetException unused) {
                    bigAlbumBinding = null;
                }
            } else {
                bigAlbumBinding = currentBinding instanceof ItemAlbumRecyBigBinding ? (ItemAlbumRecyBigBinding) currentBinding : null;
            }

            if (bigAlbumBinding != null) {
                BigAlbumModel model = (BigAlbumModel) viewBindingModelAdapter.getModel();

                ImageView ivBg = bigAlbumBinding.ivBg;
                Intrinsics.checkNotNullExpressionValue(ivBg, "ivBg");
                String thumbnail = model.getThumbnail();
                coil.ImageLoader bgLoader = coil.Coil.imageLoader(ivBg.getContext());
                coil.request.ImageRequest.Builder bgRequest = new coil.request.ImageRequest.Builder(ivBg.getContext());
                bgRequest.data(thumbnail);
                bgRequest.target(ivBg);
                float radius;
                // The background gets a blur and a rounded-corner crop. Both sizes come from
                // ViewUtils.convertDimension truncated to int, and radius, though a float, holds
                // that truncated value for all four corners.
                bgRequest.transformations(ArraysKt.toList(new coil.transform.Transformation[]{
                        new unnamed.BlurTransformation((int) ViewUtils.convertDimension(1, 96), 2),
                        new coil.transform.RoundedCornersTransformation(radius = (int) ViewUtils.convertDimension(1, 10), radius, radius, radius)}));
                bgLoader.enqueue(bgRequest.build());

                ImageFilterView ivImage = bigAlbumBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                // The same thumbnail is loaded again, untransformed, into the foreground image.
                String imageThumbnail = model.getThumbnail();
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage.getContext());
                coil.request.ImageRequest.Builder imageRequest = new coil.request.ImageRequest.Builder(ivImage.getContext());
                imageRequest.data(imageThumbnail);
                imageRequest.target(ivImage);
                imageLoader.enqueue(imageRequest.build());

                bigAlbumBinding.tvTitle.setText(model.getTitle());
                // The count label is built by the fragment from the nested list's size; for
                // example, 12 songs passes Integer 12 to getSelectedCountText.
                bigAlbumBinding.tvNum.setText(this$0.getSelectedCountText(Integer.valueOf(model.getList().size())));

                RecyclerView recyBigAlbum = bigAlbumBinding.recyBigAlbum;
                Intrinsics.checkNotNullExpressionValue(recyBigAlbum, "recyBigAlbum");
                List<SongEntity> bigAlbumList = model.getList();
                RecyclerUtilsKt.getBindingAdapter(recyBigAlbum).setModels(bigAlbumList);
            }
            // A row whose view fits none of the five layouts reaches here with nothing bound.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, so NoSuchMethodException or
            // IllegalAccessException from getMethod or invoke reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the reflective bind calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw; the method never returns.
        throw (T) thrown;
    }
}
