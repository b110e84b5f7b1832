/*
 * Takes a CustomAlbum, collects the media ids of its songs flagged as new, and uses them as
 * OfflineListFragment's initial selection.
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class NewAddedSongsCollector extends Lambda<Unit> implements Function1<CustomAlbum, Unit> {
    public final OfflineListFragment this$0;

    public NewAddedSongsCollector(OfflineListFragment offlineListFragment) {
        super(1);
        this.this$0 = offlineListFragment;
    }

    @Override
    public Unit invoke(CustomAlbum customAlbum) {
        CustomAlbum customAlbum2 = customAlbum;
        // A null album or a null song list leaves the selection untouched.
        if (customAlbum2 != null) {
            Iterable songs = customAlbum2.getSongs();
            if (songs != null) {
                Collection newAddedSongs = new ArrayList();
                // The songs are filtered, then mapped. For example, songs A (new), B (not new) and
                // C (new) yield A's and C's media ids, in song order.
                for (Object obj : songs) {
                    if (((SongEntity) obj).getNewAdded()) {
                        newAddedSongs.add(obj);
                    }
                }
                Iterable $this$map$iv = newAddedSongs;
                // collectionSizeOrDefault sizes the list from the collection and falls back to 10
                // when the input is not a collection.
                ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (Object item$iv$iv : $this$map$iv) {
                    destination$iv$iv.add(((SongEntity) item$iv$iv).getMediaId());
                }
                ArrayList newAddedFiles = (ArrayList) CollectionsKt.toMutableList(destination$iv$iv);
                // Only preselect when nothing is selected yet
                if (this.this$0.selectedPaths.isEmpty()) {
                    // The new list replaces selectedPaths entirely. An album with no new songs
                    // still swaps one empty selection for another.
                    this.this$0.selectedPaths = newAddedFiles;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
