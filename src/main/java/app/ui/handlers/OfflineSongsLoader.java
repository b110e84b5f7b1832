/*
 * Receives the offline song list and shows it in the fragment's recycler view. Each song's source
 * is set to "offline-" plus its title. The songs are sorted with SongTitleComparator, set as the
 * adapter models, and the selection counter text is rebuilt for a count of 0.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLocalListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;

public final class OfflineSongsLoader extends Lambda implements Function1 {
    public final OfflineListFragment2 fragment;

    public OfflineSongsLoader(OfflineListFragment2 offlineListFragment2) {
        super(1);
        this.fragment = offlineListFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        List<SongEntity> list = (List) obj;
        RecyclerView rv = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.recyclerView");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The list's size is used as the capacity hint, with 10 when the size is unknown.
        ArrayList<SongEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SongEntity song : list) {
            // Mutates the incoming entities themselves, e.g. a title "Rain" gives source
            // "offline-Rain"; the new list holds the same objects.
            song.setSource("offline-" + song.getTitle());
            arrayList.add(song);
        }
        // Sorts the list in place before handing it to the adapter
        CollectionsKt.sortWith(arrayList, new SongTitleComparator());
        RecyclerUtilsKt.getBindingAdapter(rv).setModels(arrayList);
        ((FragmentLocalListBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getSelectedCountText(Integer.valueOf(0)));
        return Unit.INSTANCE;
    }
}
