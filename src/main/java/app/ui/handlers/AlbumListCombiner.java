package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.List;

import app.discover.LocalFileScanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new list with the observed items first and the locally scanned songs after, then
 * publishes it to the fragment's tabList.
 */
public final class AlbumListCombiner extends Lambda implements Function1 {
    public final OfflineAllFragment fragment;

    public AlbumListCombiner(OfflineAllFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        arrayList.addAll(list);
        List<SongEntity> songs = LocalFileScanner.songs.getValue();
        // When the local songs are null, only the observed list is published.
        if (songs != null) {
            arrayList.addAll(songs);
        }
        this.fragment.tabList.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
