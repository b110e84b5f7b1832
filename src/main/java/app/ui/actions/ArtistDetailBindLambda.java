/*
 * Sets up a list row once, when it is created, choosing the row kind by which view binding fits,
 * as the bind-time callback does. It finds that binding from the holder's cache or through the
 * binding class's static bind(View) called by reflection. Song rows get a fixed-size vertical
 * nested list and an arrow listener. Album rows get a horizontal list with dividers and an arrow
 * listener. Artist rows get a horizontal list with dividers. About rows get an expand/collapse
 * listener. Every nested setup and listener receives the activity.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.ItemAboutBinding;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.databinding.ItemArtistRecyBinding;
import com.obrenia.music.databinding.ItemSongRecyBinding;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import java.lang.reflect.InvocationTargetException;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

/**
 * ArtistDetailActivity 列表条目创建时 ($this$onCreate) 的回调。
 *
 * 按条目的 ViewBinding 类型初始化歌曲 / 专辑 / 歌手子列表与简介; ViewBinding 尚未创建时
 * 通过反射调用 bind(View) 创建并缓存到 holder。
 */
public final class ArtistDetailBindLambda extends Lambda implements Function2 {

    /**
     * Handed to every nested setup callback and click listener built here, so they can act on the
     * artist screen.
     */
    public final ArtistDetailActivity activity;

    public ArtistDetailBindLambda(ArtistDetailActivity activity) {
        // Arity 2: the holder and the dispatch argument, which this code does not read.
        super(2);
        this.activity = activity;
    }

    /**
     * Each of the four blocks below reads holder.viewBinding afresh. Once any block stores a binding there,
     * later blocks find it non-null and only cast it.
     */
    @Override
    public final Object invoke(Object receiver, Object dispatchCode) {
        // Checked exceptions from reflection leave through sneakyThrow unchanged.
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;

            // A cached binding is reused, so reflection runs at most until holder.viewBinding is filled.
            ViewBinding viewBinding = holder.viewBinding;
            ItemSongRecyBinding inflated;
            if (viewBinding == null) {
                try {
                    // bind is static, so the target is null. A bind failure is caught as
                    // InvocationTargetException and skips only this block; a missing method
                    // escapes to the outer catch.
                    Object bindingObj = ItemSongRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    inflated = (bindingObj instanceof ItemSongRecyBinding) ? (ItemSongRecyBinding) bindingObj : null;
                    // Storing the binding makes the later blocks take their cast-only branch for
                    // this row.
                    holder.viewBinding = inflated;
                } catch (InvocationTargetException invocationTargetException) {
                    // The binding stays null, so the album block gets its own reflection attempt.
                    inflated = null;
                }
            } else {
                inflated = (viewBinding instanceof ItemSongRecyBinding) ? (ItemSongRecyBinding) viewBinding : null;
            }
            if (inflated != null) {
                // Tells RecyclerView that its own size does not change with adapter content, so
                // content updates do not force a relayout of the row.
                inflated.recySong.setHasFixedSize(true);
                RecyclerView recySong = inflated.recySong;
                // The song list uses the default vertical orientation; the album and artist lists
                // below are horizontal.
                RecyclerUtilsKt.linear(recySong);
                RecyclerUtilsKt.setup(recySong, new ArtistDetailSetupAction(activity));
                ImageView ivArrow = inflated.ivArrow;
                // The listener captures the holder rather than a model, because this runs once per
                // created row while the holder is later bound to other models.
                ivArrow.setOnClickListener(new ArtistDetailSongClick(ivArrow, holder, activity));
            }

            // Read again so a binding cached by the song block is cast, not rebuilt.
            ViewBinding viewBinding2 = holder.viewBinding;
            ItemAlbumRecyBinding inflated2;
            if (viewBinding2 == null) {
                try {
                    Object bindingObj2 = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    inflated2 = (bindingObj2 instanceof ItemAlbumRecyBinding) ? (ItemAlbumRecyBinding) bindingObj2 : null;
                    holder.viewBinding = inflated2;
                } catch (InvocationTargetException invocationTargetException) {
                    inflated2 = null;
                }
            } else {
                inflated2 = (viewBinding2 instanceof ItemAlbumRecyBinding) ? (ItemAlbumRecyBinding) viewBinding2 : null;
            }
            if (inflated2 != null) {
                RecyclerView recyAlbum = inflated2.recyAlbum;
                // The album list scrolls horizontally, with spacing from DividerConfigurator.
                RecyclerUtilsKt.linear(recyAlbum, RecyclerView.HORIZONTAL);
                RecyclerUtilsKt.divider(recyAlbum, DividerConfigurator.INSTANCE);
                RecyclerUtilsKt.setup(recyAlbum, new ArtistDetailSetupHandler(activity));
                ImageView ivArrow2 = inflated2.ivArrow;
                // The album arrow gets its own listener, built with the same holder and activity.
                ivArrow2.setOnClickListener(new ArtistAlbumClick(ivArrow2, holder, activity));
            }

            ViewBinding viewBinding3 = holder.viewBinding;
            ItemArtistRecyBinding inflated3;
            if (viewBinding3 == null) {
                try {
                    Object bindingObj3 = ItemArtistRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    inflated3 = (bindingObj3 instanceof ItemArtistRecyBinding) ? (ItemArtistRecyBinding) bindingObj3 : null;
                    holder.viewBinding = inflated3;
                } catch (InvocationTargetException invocationTargetException) {
                    inflated3 = null;
                }
            } else {
                inflated3 = (viewBinding3 instanceof ItemArtistRecyBinding) ? (ItemArtistRecyBinding) viewBinding3 : null;
            }
            if (inflated3 != null) {
                RecyclerView recyArtist = inflated3.recyArtist;
                RecyclerUtilsKt.linear(recyArtist, RecyclerView.HORIZONTAL);
                RecyclerUtilsKt.divider(recyArtist, DividerConfigurer.INSTANCE);
                // Unlike song and album rows, artist rows get no arrow listener here.
                RecyclerUtilsKt.setup(recyArtist, new ArtistDetailListSetup(activity));
            }

            ViewBinding viewBinding4 = holder.viewBinding;
            ItemAboutBinding inflated4;
            if (viewBinding4 == null) {
                try {
                    Object bindingObj4 = ItemAboutBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    inflated4 = (bindingObj4 instanceof ItemAboutBinding) ? (ItemAboutBinding) bindingObj4 : null;
                    holder.viewBinding = inflated4;
                } catch (InvocationTargetException invocationTargetException) {
                    inflated4 = null;
                }
            } else {
                inflated4 = (viewBinding4 instanceof ItemAboutBinding) ? (ItemAboutBinding) viewBinding4 : null;
            }
            if (inflated4 != null) {
                // About rows only get an expand/collapse listener on tvAbout; their text is set at
                // bind time.
                inflated4.tvAbout.setExpandOrContractClickListener(new ArtistAboutExpandListener(activity));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出 (反射调用可能抛出 NoSuchMethodException 等)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast rethrows the original throwable unwrapped; the return type only
        // allows "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
