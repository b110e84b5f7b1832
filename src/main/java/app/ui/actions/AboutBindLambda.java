/*
 * Fills an already-created list row from its model, choosing the row kind by which view binding
 * fits. The binding comes from the holder's cache or, if none is cached, from calling that binding
 * class's static bind(View) through reflection. Four blocks try song, album, artist and about
 * bindings in turn. Only a block whose cast succeeds reads the model, so each row's model class
 * must match its layout. Sub-list rows push their list into the nested RecyclerView and show the
 * arrow only when a "more" endpoint with params exists. About rows set text. The shared INSTANCE
 * holds no state.
 */
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.AboutModel;
import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.ArtistModel;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.databinding.ItemAboutBinding;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.databinding.ItemArtistRecyBinding;
import com.obrenia.music.databinding.ItemSongRecyBinding;
import com.zionhuang.innertube.models.BrowseEndpoint;

import java.lang.reflect.InvocationTargetException;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

/**
 * 列表条目绑定回调 ($this$onBind)。
 *
 * 按条目的 ViewBinding 类型填充歌曲 / 专辑 / 歌手子列表数据, 有 "更多" 入口时显示箭头;
 * 简介条目设置文本。ViewBinding 尚未创建时通过反射调用 bind(View) 创建并缓存到 holder。
 */
public final class AboutBindLambda extends Lambda implements Function1 {

    /**
     * Holds no fields, so this one instance can serve every adapter that registers it.
     */
    public static final AboutBindLambda INSTANCE = new AboutBindLambda();

    public AboutBindLambda() {
        // Arity 1: the bound holder is the only argument.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Anything thrown inside, including checked reflection errors, is rethrown unchanged,
        // because invoke cannot declare checked exceptions.
        try {
            BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) receiver;

            ViewBinding viewBinding = onBind.viewBinding;
            ItemSongRecyBinding result;
            if (viewBinding == null) {
                try {
                    // The null target is correct because bind is static. If bind itself throws,
                    // that arrives as InvocationTargetException and only this block is skipped. A
                    // missing bind method raises NoSuchMethodException instead, which reaches the
                    // outer catch.
                    Object obj = ItemSongRecyBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                    result = (obj instanceof ItemSongRecyBinding) ? (ItemSongRecyBinding) obj : null;
                    // Caching here means the three later blocks find a non-null binding and only
                    // cast it, so reflection runs at most once per row.
                    onBind.viewBinding = result;
                } catch (InvocationTargetException invocationTargetException1) {
                    // A failed bind leaves the holder's binding null, so the next block tries its
                    // own type.
                    result = null;
                }
            } else {
                // A cached binding of another type casts to null, and this block does nothing.
                result = (viewBinding instanceof ItemSongRecyBinding) ? (ItemSongRecyBinding) viewBinding : null;
            }
            if (result != null) {
                // A row with the song layout must carry a SongModel; any other model throws
                // ClassCastException, which is rethrown as is.
                SongModel model = (SongModel) onBind.getModel();
                RecyclerView recySong = result.recySong;
                RecyclerUtilsKt.setModels(recySong, model.getList());
                View ivArrow = result.ivArrow;
                BrowseEndpoint browseEndpoint = model.getMoreEndpoint();
                // 0 is View.VISIBLE and 8 is View.GONE. The arrow shows only when
                // getMoreEndpoint() and its getParams() are both non-null. For example, an
                // endpoint whose params are null hides the arrow and frees its space.
                ivArrow.setVisibility((browseEndpoint != null ? browseEndpoint.getParams() : null) != null ? 0 : 8);
            }

            // Read again so that a binding cached by the song block is rejected by the instanceof
            // check below, rather than re-created.
            ViewBinding viewBinding2 = onBind.viewBinding;
            ItemAlbumRecyBinding result2;
            if (viewBinding2 == null) {
                try {
                    Object obj = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                    result2 = (obj instanceof ItemAlbumRecyBinding) ? (ItemAlbumRecyBinding) obj : null;
                    onBind.viewBinding = result2;
                } catch (InvocationTargetException invocationTargetException2) {
                    result2 = null;
                }
            } else {
                result2 = (viewBinding2 instanceof ItemAlbumRecyBinding) ? (ItemAlbumRecyBinding) viewBinding2 : null;
            }
            if (result2 != null) {
                // Same steps as the song row, applied to AlbumModel rows and the nested album
                // list.
                AlbumModel model = (AlbumModel) onBind.getModel();
                RecyclerView recyAlbum = result2.recyAlbum;
                RecyclerUtilsKt.setModels(recyAlbum, model.getList());
                View ivArrow = result2.ivArrow;
                BrowseEndpoint browseEndpoint = model.getMoreEndpoint();
                ivArrow.setVisibility((browseEndpoint != null ? browseEndpoint.getParams() : null) != null ? 0 : 8);
            }

            ViewBinding viewBinding3 = onBind.viewBinding;
            ItemArtistRecyBinding result3;
            if (viewBinding3 == null) {
                try {
                    Object obj = ItemArtistRecyBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                    result3 = (obj instanceof ItemArtistRecyBinding) ? (ItemArtistRecyBinding) obj : null;
                    onBind.viewBinding = result3;
                } catch (InvocationTargetException invocationTargetException3) {
                    result3 = null;
                }
            } else {
                result3 = (viewBinding3 instanceof ItemArtistRecyBinding) ? (ItemArtistRecyBinding) viewBinding3 : null;
            }
            if (result3 != null) {
                // Same steps again for ArtistModel rows and the nested artist list.
                ArtistModel model = (ArtistModel) onBind.getModel();
                RecyclerView recyArtist = result3.recyArtist;
                RecyclerUtilsKt.setModels(recyArtist, model.getList());
                View ivArrow = result3.ivArrow;
                BrowseEndpoint browseEndpoint = model.getMoreEndpoint();
                ivArrow.setVisibility((browseEndpoint != null ? browseEndpoint.getParams() : null) != null ? 0 : 8);
            }

            // This is the last type tried, and usually a binding is already cached by now, so this
            // block normally only casts.
            ViewBinding viewBinding4 = onBind.viewBinding;
            ItemAboutBinding result4;
            if (viewBinding4 == null) {
                try {
                    Object obj = ItemAboutBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                    result4 = (obj instanceof ItemAboutBinding) ? (ItemAboutBinding) obj : null;
                    onBind.viewBinding = result4;
                } catch (InvocationTargetException invocationTargetException4) {
                    result4 = null;
                }
            } else {
                result4 = (viewBinding4 instanceof ItemAboutBinding) ? (ItemAboutBinding) viewBinding4 : null;
            }
            if (result4 != null) {
                // About rows have no arrow; tvAbout receives the AboutModel's text.
                result4.tvAbout.setContent(((AboutModel) onBind.getModel()).getText());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出 (反射调用可能抛出 NoSuchMethodException 等)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unwrapped. The
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
