/*
 * Callback that takes a CustomAlbum or null and collects the media ids of its songs flagged as
 * newly added. It stores them in the fragment's keywords list only while that list is still empty.
 * A null album or a null song list leaves everything unchanged.
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomAlbumSongsLoader extends Lambda implements Function1 {
    public final OfflineAllFragment viewModel;

    public CustomAlbumSongsLoader(OfflineAllFragment viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        CustomAlbum album = (CustomAlbum) value;
        if (album != null) {
            Iterable songs = album.getSongs();
            if (songs != null) {
                ArrayList newSongs = new ArrayList();
                Iterator iterator = songs.iterator();

                // First pass keeps only songs whose getNewAdded() is true, in their original
                // order.
                while (iterator.hasNext()) {
                    Object song = iterator.next();
                    if (((SongEntity) song).getNewAdded()) {
                        newSongs.add(song);
                    }
                }

                // newSongs is a Collection, so collectionSizeOrDefault returns its exact size and
                // the id list is pre-sized. The default of 10 applies only to non-collections.
                ArrayList mediaIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(newSongs, 10));
                Iterator newSongIterator = newSongs.iterator();

                while (newSongIterator.hasNext()) {
                    SongEntity entity = (SongEntity) newSongIterator.next();
                    mediaIds.add(entity.getMediaId());
                }

                ArrayList ids = (ArrayList) CollectionsKt.toMutableList(mediaIds);
                // The first non-empty write wins; once keywords holds ids, later albums do not
                // replace them. If the album has no new songs, ids is empty and assigning it keeps
                // keywords empty, so a later call can still fill it.
                if (this.viewModel.keywords.isEmpty()) {
                    this.viewModel.keywords = ids;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
