/*
 * Handles the shuffle button on the offline song list. A click that passes the debounce collects
 * the SongEntity rows in the list and sets the shuffle preference to true. It then hands the whole
 * list to the player queue, starting at a random index. The time of the last accepted click is
 * kept in the button's view tag.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentAllBinding;

import java.util.ArrayList;

import kotlin.random.Random;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.AppPrefs;
import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.random.RandomKt;
import kotlin.collections.CollectionsKt;

public final class ShuffleClickListener implements View.OnClickListener {
    
    public final View it;
    public final OfflineAllFragment fragment;

    public ShuffleClickListener(ShapeTextView view, OfflineAllFragment fragment) {
        super();
        this.it = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.it.getTag();
        // A missing or non-Long tag counts as time 0, so the first click passes.
        Long lastClick = tag instanceof Long ? ((Long)tag) : null;
        // ignore repeated clicks within 800 ms
        if(currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
            this.it.setTag(Long.valueOf(currentTimeMillis));
            RecyclerView recyclerView = ((FragmentAllBinding)this.fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Iterable models = RecyclerUtilsKt.getModels(recyclerView);
            if(models != null) {
                ArrayList songs = new ArrayList();
                for(Object element : models) {
                    if(element instanceof SongEntity) {
                        songs.add(element);
                    }
                }
                // An empty list changes nothing. This also keeps nextInt from being called on an
                // empty index range, where it would throw.
                if(!songs.isEmpty()) {
                    AppPrefs.INSTANCE.isShuffle().setValue(Boolean.TRUE);
                    IntRange indices;
                    // The start index is uniform over 0 to size minus 1; with 5 songs it is one of
                    // 0 to 4.
                    AdController.getAdController().setQueueItems(RandomKt.nextInt(Random.Default, indices = CollectionsKt.getIndices(songs)), songs, true);
                }
            }
        }
    }
}
