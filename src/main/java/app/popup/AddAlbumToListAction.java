package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.LikeAlbum;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Puts a liked album at the head of the playlist list, in place of the liked album shown before.
 */
public final class AddAlbumToListAction extends Lambda<Unit> implements Function1<LikeAlbum, Unit> {
    public final SavePlaylistPopup popup;

    public AddAlbumToListAction(SavePlaylistPopup savePlaylistPopup) {
        super(1);
        this.popup = savePlaylistPopup;
    }

    @Override
    public final Unit invoke(LikeAlbum it) {
        RecyclerView recyclerView = this.popup.binding.recyclerView;
        BindingAdapter bindingAdapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
        // Drop the liked album shown before, if any, before the new one is put in its place
        if (bindingAdapter.getModelCount() > 0 && bindingAdapter.getModels().get(0) instanceof LikeAlbum) {
            // The adapter's models list must be mutable, because it is edited in place.
            List models = bindingAdapter.getModels();
            models.remove(0);
            bindingAdapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView2 = this.popup.binding.recyclerView;
        BindingAdapter bindingAdapter2 = RecyclerUtilsKt.getBindingAdapter(recyclerView2);
        // On an empty list only this insert happens, so the album becomes the single entry.
        List mutableList = bindingAdapter2.getMutable();
        mutableList.add(0, it);
        bindingAdapter2.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
