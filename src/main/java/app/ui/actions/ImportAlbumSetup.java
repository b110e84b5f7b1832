/*
 * Sets up the import screen's BindingAdapter for CustomAlbum rows. It registers a factory in
 * interfacePool or typePool, depending on the check it runs first, and assigns an
 * ImportPlaylistItemBinder holding the activity as onBind. Clicks on item_youtube_playlist_layout
 * go to a CustomAlbumToggleHandler that holds this same adapter.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.ui.activity.ImportActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImportAlbumSetup extends Lambda implements Function2 {

    public final ImportActivity activity;

    public ImportAlbumSetup(ImportActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object recyclerView) {
        // The boolean from this call chooses the pool for the CustomAlbum factory: true picks
        // interfacePool, false picks typePool; receiver is the same adapter in every cast below.
        if (b0.f_2.d((BindingAdapter) receiver, "$this$setup", (RecyclerView) recyclerView, "it", CustomAlbum.class)) {
            ((BindingAdapter) receiver).interfacePool.put(Reflection.typeOf(CustomAlbum.class), new YoutubePlaylistItemFactory());
        } else {
            ((BindingAdapter) receiver).typePool.put(Reflection.typeOf(CustomAlbum.class), new YoutubePlaylistItemBinder());
        }
        ((BindingAdapter) receiver).onBind = new ImportPlaylistItemBinder(activity);
        ((BindingAdapter) receiver).onClick(R.id.item_youtube_playlist_layout, new CustomAlbumToggleHandler((BindingAdapter) receiver));
        return Unit.INSTANCE;
    }
}
