package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.ui.activity.ImportActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the CustomAlbum row, assigns an activity-bound binder to m, and attaches a toggle
 * handler to item_youtube_playlist_layout.
 */
public final class ImportAlbumSetup extends Lambda implements Function2 {

    public final ImportActivity activity;

    public ImportAlbumSetup(ImportActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object recyclerView) {
        if (b0.f_2.d((g7.c_2) receiver, "$this$setup", (RecyclerView) recyclerView, "it", CustomAlbum.class)) {
            ((g7.c_2) receiver).q.put(Reflection.typeOf(CustomAlbum.class), new YoutubePlaylistItemFactory());
        } else {
            ((g7.c_2) receiver).p.put(Reflection.typeOf(CustomAlbum.class), new YoutubePlaylistItemBinder());
        }
        ((g7.c_2) receiver).m = new ImportPlaylistItemBinder(activity);
        ((g7.c_2) receiver).m(R.id.item_youtube_playlist_layout, new CustomAlbumToggleHandler((g7.c_2) receiver));
        return Unit.INSTANCE;
    }
}
