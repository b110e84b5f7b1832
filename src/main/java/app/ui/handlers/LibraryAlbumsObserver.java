/*
 * Handles each new album list for LibraryFragment. The recycler gets every album except "offline"
 * and "my_like". If present, "my_like" drives the likedRed badge and "offline" drives offlineRed.
 * Each badge counts that album's songs flagged new and shows "+n" when n is above zero. All three
 * passes walk the same incoming list, and each search stops at the first album with the matching
 * id.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLibraryBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;

public final class LibraryAlbumsObserver extends Lambda<Unit> implements Function1<List<? extends CustomAlbum>, Unit> {
    public final /* synthetic */ LibraryFragment libraryFragment;

    public LibraryAlbumsObserver(LibraryFragment libraryFragment) {
        super(1);
        this.libraryFragment = libraryFragment;
    }

    @Override
    public final Unit invoke(List<? extends CustomAlbum> p1) {
        List it = p1;
        RecyclerView recyclerView = ((FragmentLibraryBinding) this.libraryFragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerView $this$setupAlbums_u24lambda_u2418 = recyclerView;
        LibraryFragment libraryFragment = this.libraryFragment;
        // A null list fails here before anything is drawn.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Iterable $this$filterTo$iv$iv = it;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filterTo$iv$iv) {
            CustomAlbum it$iv = (CustomAlbum) element$iv$iv;
            boolean on = Intrinsics.areEqual(it$iv.getId(), "offline");
            // (on ? 0 : 1) != 0 is simply !on, so an album is kept only when its id is neither
            // "offline" nor "my_like".
            if ((on ? 0 : 1) != 0) {
                if ((Intrinsics.areEqual(it$iv.getId(), "my_like") ? 0 : 1) != 0) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
        }
        // The filtered list goes to the recycler's adapter; for example, ids [offline, my_like,
        // a1, a2] are shown as [a1, a2].
        RecyclerUtilsKt.setModels($this$setupAlbums_u24lambda_u2418, (List) destination$iv$iv);
        // Linear search for the first album with id "my_like". If there is none, match ends as
        // null and the liked badge is not touched.
        Iterator albumIterator = $this$filterTo$iv$iv.iterator();
        Object match;
        while (true) {
            if (!albumIterator.hasNext()) {
                match = null;
                break;
            }
            match = albumIterator.next();
            CustomAlbum it$iv$iv = (CustomAlbum) match;
            if (Intrinsics.areEqual(it$iv$iv.getId(), "my_like")) {
                break;
            }
        }
        CustomAlbum customAlbum = (CustomAlbum) match;
        if (customAlbum != null) {
            List<SongEntity> songs$iv = customAlbum.getSongs();
            int i1 = 0;
            if (!(songs$iv instanceof Collection) || !songs$iv.isEmpty()) {
                int count$iv = 0;
                Iterator songIterator = songs$iv.iterator();
                while (true) {
                    if (!songIterator.hasNext()) {
                        i1 = count$iv;
                        break;
                    }
                    Object element$iv$iv$iv$iv = songIterator.next();
                    SongEntity it$iv$iv$iv$iv = (SongEntity) element$iv$iv$iv$iv;
                    // Only songs whose getNewAdded() is true are counted; the negative check
                    // catches int overflow.
                    if (it$iv$iv$iv$iv.getNewAdded() && (count$iv = count$iv + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int song = i1;
            View view = ((FragmentLibraryBinding) libraryFragment.getBinding()).likedRed;
            Intrinsics.checkNotNullExpressionValue(view, "binding.likedRed");
            // The badge is visible only for a positive count. For example, 2 new songs show "+2",
            // while 0 hides the badge even though its text is still set to "+0".
            view.setVisibility(song > 0 ? 0 : 8);
            ((FragmentLibraryBinding) libraryFragment.getBinding()).likedRed.setText("+" + i1);
        }
        // A second pass over the same list, now for "offline", which repeats the liked-album steps
        // for the offlineRed badge.
        albumIterator = $this$filterTo$iv$iv.iterator();
        while (true) {
            if (!albumIterator.hasNext()) {
                match = null;
                break;
            }
            match = albumIterator.next();
            CustomAlbum it$iv$iv = (CustomAlbum) match;
            if (Intrinsics.areEqual(it$iv$iv.getId(), "offline")) {
                break;
            }
        }
        customAlbum = (CustomAlbum) match;
        if (customAlbum != null) {
            List<SongEntity> songs$iv = customAlbum.getSongs();
            int i2 = 0;
            if (!(songs$iv instanceof Collection) || !songs$iv.isEmpty()) {
                int count$iv = 0;
                Iterator songIterator = songs$iv.iterator();
                while (true) {
                    if (!songIterator.hasNext()) {
                        i2 = count$iv;
                        break;
                    }
                    Object element$iv$iv$iv$iv = songIterator.next();
                    SongEntity it$iv$iv$iv$iv = (SongEntity) element$iv$iv$iv$iv;
                    if (it$iv$iv$iv$iv.getNewAdded() && (count$iv = count$iv + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int song1 = i2;
            View offlineRed = ((FragmentLibraryBinding) libraryFragment.getBinding()).offlineRed;
            Intrinsics.checkNotNullExpressionValue(offlineRed, "binding.offlineRed");
            // When no "offline" album arrives, offlineRed keeps whatever visibility and text it
            // had from an earlier list.
            offlineRed.setVisibility(song1 > 0 ? 0 : 8);
            ((FragmentLibraryBinding) libraryFragment.getBinding()).offlineRed.setText("+" + i2);
        }
        return Unit.INSTANCE;
    }
}
