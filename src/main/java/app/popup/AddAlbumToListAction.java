package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.LikeAlbum;

import app.adapter.BindingAdapterSetup;
import app.core.RecyclerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Puts a liked album at the head of the playlist list, in place of the current first entry.
 */
public final class AddAlbumToListAction extends Lambda implements Function1<LikeAlbum, Unit> {
    public final SavePlaylistPopup this$0;

    public AddAlbumToListAction(SavePlaylistPopup savePlaylistPopup) {
        super(1);
        this.this$0 = savePlaylistPopup;
    }

    @Override
    public final Unit invoke(LikeAlbum it) {
        RecyclerView recyclerView = this.this$0.binding.recyclerView;
        BindingAdapterSetup bindingAdapter = RecyclerUtils.getBindingAdapter(recyclerView);
        // Drop the current first entry before the new album is put in its place
        if (bindingAdapter.getModelCount() > 0 && bindingAdapter.getModelCount() >= 0) {
            // The adapter's models list must be mutable, because it is edited in place.
            List models = bindingAdapter.models;
            models.remove(0);
            bindingAdapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView2 = this.this$0.binding.recyclerView;
        BindingAdapterSetup bindingAdapter2 = RecyclerUtils.getBindingAdapter(recyclerView2);
        // On an empty list only this insert happens, so the album becomes the single entry.
        List mutableList = bindingAdapter2.models;
        mutableList.add(0, it);
        bindingAdapter2.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
