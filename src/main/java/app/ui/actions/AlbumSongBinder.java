/*
 * Binds a home-screen holder whose row is either an album row or a song row. It tries two binding
 * classes in turn: ItemAlbumRecyBinding, filled from an AlbumModel, and ItemSongRecyHomeBinding,
 * filled from a SongModel. Each lookup first checks the binding cached on the holder and otherwise
 * binds the item view through reflection. Whichever lookup matches sets the title and hands the
 * model's list to the nested RecyclerView.
 */
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.databinding.ItemAlbumRecyBinding;
import com.obrenia.music.databinding.ItemSongRecyHomeBinding;

import java.lang.reflect.InvocationTargetException;

import androidx.viewbinding.ViewBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumSongBinder extends Lambda implements Function1 {
    public static final AlbumSongBinder INSTANCE = new AlbumSongBinder();

    public AlbumSongBinder() {
        super(1);
    }

    @Override // ui.Function1
    public final Object invoke(Object bindingViewHolder) {
        try {
            ItemAlbumRecyBinding itemAlbumRecyBinding;
            ItemSongRecyHomeBinding itemSongRecyHomeBinding2;
            BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) bindingViewHolder;
            Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onBind");
            ViewBinding viewBinding3 = bindingViewHolder2.viewBinding;
            if (viewBinding3 != null) {
                // A cached binding of another type gives null here, so the album block is skipped
                // and the song lookup below gets its turn.
                itemAlbumRecyBinding = (ItemAlbumRecyBinding) ((!(viewBinding3 instanceof ItemAlbumRecyBinding) ? null : (ItemAlbumRecyBinding) viewBinding3));
            } else {
                try {
                    Object invoke = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                    if (!(invoke instanceof ItemAlbumRecyBinding)) {
                        invoke = null;
                    }
                    itemAlbumRecyBinding = (ItemAlbumRecyBinding) invoke;
                    // Once this is cached, the second lookup finds it already set and, because it
                    // is not a song binding, skips the song block.
                    bindingViewHolder2.viewBinding = itemAlbumRecyBinding;
                } catch (InvocationTargetException unused) {
                    // When bind throws, viewBinding stays unset, so the song lookup below can
                    // still try its own bind on the same view.
                    itemAlbumRecyBinding = null;
                }
            }
            if (itemAlbumRecyBinding != null) {
                // getModel is cast to AlbumModel; a model of any other type throws
                // ClassCastException here.
                AlbumModel model = (AlbumModel) bindingViewHolder2.getModel();
                ItemAlbumRecyBinding itemAlbumRecyBinding3 = itemAlbumRecyBinding;
                itemAlbumRecyBinding3.tvTitle.setText(model.getTitle());
                RecyclerView recyclerView = itemAlbumRecyBinding3.recyAlbum;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyAlbum");
                RecyclerUtilsKt.setModels(recyclerView, model.getList());
                // The nested list's tag is set to the album type on every bind, replacing whatever
                // tag it held before.
                itemAlbumRecyBinding3.recyAlbum.setTag(model.getAlbumType());
            }
            ViewBinding viewBinding4 = bindingViewHolder2.viewBinding;
            if (viewBinding4 != null) {
                itemSongRecyHomeBinding2 = (ItemSongRecyHomeBinding) (!(viewBinding4 instanceof ItemSongRecyHomeBinding) ? null : viewBinding4);
            } else {
                try {
                    Object invoke2 = ItemSongRecyHomeBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                    if (!(invoke2 instanceof ItemSongRecyHomeBinding)) {
                        invoke2 = null;
                    }
                    itemSongRecyHomeBinding2 = (ItemSongRecyHomeBinding) invoke2;
                    bindingViewHolder2.viewBinding = itemSongRecyHomeBinding2;
                } catch (InvocationTargetException unused2) {
                    itemSongRecyHomeBinding2 = null;
                }
            }
            if (!(itemSongRecyHomeBinding2 == null)) {
                SongModel model2 = (SongModel) bindingViewHolder2.getModel();
                RecyclerView recyclerView2 = itemSongRecyHomeBinding2.recySong;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong");
                // setModels replaces the nested list's data with the song model's list on every
                // bind, so a recycled holder shows the new row's songs.
                RecyclerUtilsKt.setModels(recyclerView2, model2.getList());
                itemSongRecyHomeBinding2.tvTitle.setText(model2.getTitle());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes checked reflection exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
