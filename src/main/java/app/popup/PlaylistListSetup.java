/*
 * Setup block for the BindingAdapter of the save-to-playlist list, owned by a SavePlaylistPopup.
 * It registers a row binder for each of LikeAlbum, CustomAlbum and CreatePlaylistFooter and sets
 * one shared bind callback, AlbumItemBinder. It then attaches click handlers for the create row,
 * the custom album rows and the like-album row. Last, it adds a CreatePlaylistFooter as the list's
 * footer.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CreatePlaylistFooter;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.LikeAlbum;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class PlaylistListSetup extends Lambda implements Function2 {

    public final SavePlaylistPopup playlistHost;

    public PlaylistListSetup(SavePlaylistPopup popup) {
        super(2);
        this.playlistHost = popup;
    }

    /**
     * Expects the adapter first and the RecyclerView second; the casts throw on other types and
     * the null checks throw on null.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        BindingAdapter dialogHolder = (BindingAdapter) param1;
        Object obj = (RecyclerView) param2;
        Intrinsics.checkNotNullParameter(dialogHolder, "$this$setup");
        Intrinsics.checkNotNullParameter(obj, "it");

        // Interface types are registered in one pool, concrete classes in the other
        if (Modifier.isInterface(LikeAlbum.class.getModifiers())) {
            dialogHolder.interfacePool.put(Reflection.typeOf(LikeAlbum.class), new LikeAlbumBinder());
        } else {
            dialogHolder.typePool.put(Reflection.typeOf(LikeAlbum.class), new LikeAlbumBinderCopy());
        }
        if (Modifier.isInterface(CustomAlbum.class.getModifiers())) {
            dialogHolder.interfacePool.put(Reflection.typeOf(CustomAlbum.class), new CustomAlbumBinder());
        } else {
            dialogHolder.typePool.put(Reflection.typeOf(CustomAlbum.class), new CustomAlbumBinderCopy());
        }
        if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
            dialogHolder.interfacePool.put(Reflection.typeOf(CreatePlaylistFooter.class), new FooterInterfaceBinder());
        } else {
            dialogHolder.typePool.put(Reflection.typeOf(CreatePlaylistFooter.class), new FooterClassBinder());
        }

        dialogHolder.onBind(AlbumItemBinder.INSTANCE);

        int addListLayoutId = R.id.item_add_list_layout;
        dialogHolder.onClick(addListLayoutId, CreatePlaylistClickHandler.INSTANCE);

        int customAlbumId = R.id.item_custom_album;
        SavePlaylistPopup customHost = this.playlistHost;
        // The handlers for custom and like-album rows are built with the owning popup; the create
        // row uses a shared singleton handler instead.
        SavePlaylistClickHandler onClick = new SavePlaylistClickHandler(customHost);
        dialogHolder.onClick(customAlbumId, onClick);

        int likeAlbumId = R.id.item_like_album;
        SavePlaylistPopup likeHost = this.playlistHost;
        DownloadSongAction onClick2 = new DownloadSongAction(likeHost);
        dialogHolder.onClick(likeAlbumId, onClick2);

        // A new footer object is added each time this setup runs.
        CreatePlaylistFooter item = new CreatePlaylistFooter();
        dialogHolder.addFooter(item);
        return Unit.INSTANCE;
    }
}
