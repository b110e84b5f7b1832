/*
 * Takes the full album list and replaces the save-playlist popup's RecyclerView models with the
 * user's own playlists only, keeping their order. The adapter receives a new mutable list, so
 * in-place edits such as AddAlbumToListAction inserting a liked album at position 0 never touch
 * the list that was passed in.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.CustomAlbum;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class CustomAlbumListAction extends Lambda<Unit> implements Function1<List<? extends CustomAlbum>, Unit> {
    public final SavePlaylistPopup popup;

    public CustomAlbumListAction(SavePlaylistPopup savePlaylistPopup) {
        super(1);
        this.popup = savePlaylistPopup;
    }

    @Override
    public final Unit invoke(List<? extends CustomAlbum> list) {
        RecyclerView recyclerView = this.popup.binding.recyclerView;
        List list2 = list;
        ArrayList arrayList = new ArrayList();
        // Only user-made playlists, without the built-in liked and offline lists
        for (Object element : list2) {
            CustomAlbum it = (CustomAlbum) element;
            // All three tests must pass: type "custom" with id "offline" is dropped, and so is any
            // other type, whatever its id.
            if (Intrinsics.areEqual((Object) it.getType(), (Object) "custom") && !Intrinsics.areEqual((Object) it.getId(), (Object) "my_like") && !Intrinsics.areEqual((Object) it.getId(), (Object) "offline")) {
                arrayList.add(element);
            }
        }
        // An empty or fully filtered input gives the adapter an empty list.
        RecyclerUtilsKt.setModels(recyclerView, CollectionsKt.toMutableList(arrayList));
        return Unit.INSTANCE;
    }
}
