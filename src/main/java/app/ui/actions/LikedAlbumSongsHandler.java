/*
 * Turns a CustomAlbum into the list of media ids of its newly added songs. It stores that list on
 * LikedListActivity.songKeys, but only while songKeys is still empty.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.LikedListActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LikedAlbumSongsHandler extends Lambda implements Function1 {
    public final LikedListActivity activity;

    public LikedAlbumSongsHandler(LikedListActivity likedListActivity) {
        super(1);
        this.activity = likedListActivity;
    }

    @Override // ui.Function1
    public final Object invoke(Object customAlbum) {
        Iterable songs;
        CustomAlbum customAlbum2 = (CustomAlbum) customAlbum;
        // A null album or a null song list leaves songKeys untouched.
        if (customAlbum2 != null && (songs = customAlbum2.getSongs()) != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : songs) {
                if (((SongEntity) obj).getNewAdded()) {
                    arrayList.add(obj);
                }
            }
            // Songs A (new), B (not new) and C (new) give [idA, idC]; the initial capacity is the
            // filtered list's size.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((SongEntity) it.next()).getMediaId());
            }
            ArrayList mediaIds = (ArrayList) CollectionsKt.toMutableList(arrayList2);
            // Only an empty songKeys is replaced, so once it is filled it is kept across later
            // calls; an empty result still replaces an empty list.
            if (this.activity.songKeys.isEmpty()) {
                this.activity.songKeys = mediaIds;
            }
        }
        return Unit.INSTANCE;
    }
}
