/*
 * An observer callback that merges an incoming song list with the current downloaded songs and
 * publishes the combined list to the fragment's tabList.
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistMerger extends Lambda implements Function1 {
    public final OfflineAllFragment fragment;

    public PlaylistMerger(OfflineAllFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List songs = (List) obj;
        ArrayList mergeSongsList = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(songs, "it");
        // Incoming songs come first, then downloads, with duplicates kept; for example, 3 incoming
        // and 2 downloaded give a 5-item list.
        mergeSongsList.addAll(songs);

        List<SongEntity> onlineSongs = (List<SongEntity>) DownloadHelper.downloadedSongs.getValue();
        // Before the downloads LiveData has a value, the published list holds only the incoming
        // songs.
        if (onlineSongs != null) {
            mergeSongsList.addAll(onlineSongs);
        }
        fragment.tabList.setValue(mergeSongsList);
        return Unit.INSTANCE;
    }
}
