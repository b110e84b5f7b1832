/*
 * Click action for a BigAlbumModel row that hands the host activity, the album's song list and a
 * label for the album to SongViewBinders.downloadSongs.
 */
package app.ui.handlers;

import app.download2.SongViewBinders;
import com.applovin.impl.h8_2;
import com.obrenia.music.data.bean.BigAlbumModel;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SaveAlbumAsPlaylistAction extends Lambda implements Function2 {
    public final DiscoverFragment host;

    public SaveAlbumAsPlaylistAction(DiscoverFragment discoverFragment) {
        super(2);
        this.host = discoverFragment;
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
        BigAlbumModel bigAlbumModel = (BigAlbumModel) h8_2.a((Number) obj2, bindingHolder, "$this$onClick");
        // The label appends the album title, a '-' and the song count to what a_2.b returns for
        // "calbums-". For example, a 12-song album titled Chill ends with Chill-12.
        SongViewBinders.downloadSongs(this.host.requireActivity(), bigAlbumModel.getList(),
                android.support.v4.media.a_2.b("calbums-").append(bigAlbumModel.getTitle()).append('-')
                .append(bigAlbumModel.getList().size()).toString());
        return Unit.INSTANCE;
    }
}
