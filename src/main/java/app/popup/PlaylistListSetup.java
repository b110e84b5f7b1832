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

/**
 * Setup block for the save-playlist list. It registers item types and click handlers, then appends
 * the create footer.
 */
public final class PlaylistListSetup extends Lambda implements Function2 {

    public final SavePlaylistPopup playlistHost;

    public PlaylistListSetup(SavePlaylistPopup popup) {
        super(2);
        this.playlistHost = popup;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        g7.c_2 dialogHolder = (g7.c_2) param1;
        // The second argument must be a RecyclerView, or this cast throws ClassCastException.
        Object obj = (RecyclerView) param2;
        Intrinsics.checkNotNullParameter(dialogHolder, "$this$setup");
        Intrinsics.checkNotNullParameter(obj, "it");

        // Interface types are registered in one pool, concrete classes in the other
        if (Modifier.isInterface(LikeAlbum.class.getModifiers())) {
            dialogHolder.q.put(Reflection.getOrCreateKotlinClass(LikeAlbum.class), new LikeAlbumBinder());
        } else {
            dialogHolder.p.put(Reflection.getOrCreateKotlinClass(LikeAlbum.class), new LikeAlbumBinderCopy());
        }
        if (Modifier.isInterface(CustomAlbum.class.getModifiers())) {
            dialogHolder.q.put(Reflection.getOrCreateKotlinClass(CustomAlbum.class), new CustomAlbumBinder());
        } else {
            dialogHolder.p.put(Reflection.getOrCreateKotlinClass(CustomAlbum.class), new CustomAlbumBinderCopy());
        }
        if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
            dialogHolder.q.put(Reflection.getOrCreateKotlinClass(CreatePlaylistFooter.class), new FooterInterfaceBinder());
        } else {
            dialogHolder.p.put(Reflection.getOrCreateKotlinClass(CreatePlaylistFooter.class), new FooterClassBinder());
        }

        dialogHolder.l(AlbumItemBinder.INSTANCE);

        int addListLayoutId = R.id.item_add_list_layout;
        // Each item id gets its own handler. The custom and like rows are bound to the hosting
        // SavePlaylistPopup.
        dialogHolder.m(addListLayoutId, CreatePlaylistClickHandler.INSTANCE);

        int customAlbumId = R.id.item_custom_album;
        SavePlaylistPopup customHost = this.playlistHost;
        SavePlaylistClickHandler onClick = new SavePlaylistClickHandler(customHost);
        dialogHolder.m(customAlbumId, onClick);

        int likeAlbumId = R.id.item_like_album;
        SavePlaylistPopup likeHost = this.playlistHost;
        DownloadSongAction onClick2 = new DownloadSongAction(likeHost);
        dialogHolder.m(likeAlbumId, onClick2);

        // Added last, so the footer's type is already registered when it is appended.
        CreatePlaylistFooter item = new CreatePlaylistFooter();
        g7.c_2.c(dialogHolder, item);
        return Unit.INSTANCE;
    }
}
