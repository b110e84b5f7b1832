package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.ui.activity.ImportActivity;
import com.drake.brv.BindingAdapter;

/**
 * Registers the CustomAlbum row, assigns an activity-bound binder to m, and attaches a toggle
 * handler to item_youtube_playlist_layout.
 */
public final class ImportAlbumSetup extends vi.l_2 implements ui.p_2 {

    public final ImportActivity activity;

    public ImportAlbumSetup(ImportActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object i(Object receiver, Object recyclerView) {
        if (b0.f_2.d((BindingAdapter) receiver, "$this$setup", (RecyclerView) recyclerView, "it", CustomAlbum.class)) {
            ((BindingAdapter) receiver).interfacePool.put(vi.b0_2.d(CustomAlbum.class), new YoutubePlaylistItemFactory());
        } else {
            ((BindingAdapter) receiver).typePool.put(vi.b0_2.d(CustomAlbum.class), new YoutubePlaylistItemBinder());
        }
        ((BindingAdapter) receiver).onBind = new ImportPlaylistItemBinder(activity);
        ((BindingAdapter) receiver).onClick(R.id.item_youtube_playlist_layout, new CustomAlbumToggleHandler((BindingAdapter) receiver));
        return hi.a0_2.a;
    }
}
