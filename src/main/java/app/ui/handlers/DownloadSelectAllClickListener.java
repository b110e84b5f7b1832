/*
 * Debounced click listener for the offline list's select-all control. Each accepted click flips
 * the fragment's allSelected flag and swaps the tvSelectAll icon to match. It then sets the
 * selected flag of every SongEntity in the recycler's mutable model list to the new value, redraws
 * the list and calls OfflineListFragment.selectAllSongs. The flag lives on the fragment and is
 * shared with whatever else reads allSelected.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class DownloadSelectAllClickListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment fragment;

    public DownloadSelectAllClickListener(ShapeTextView clickArg, OfflineListFragment permissionArg) {
        this.view = clickArg;
        this.fragment = permissionArg;
    }

    @Override 
    public final void onClick(View it) {
        long clickTime = System.currentTimeMillis();
        Object lastTag = this.view.getTag();
        // Same 800 ms guard as the other listeners: a tag at 1000 drops a click at 1500 but
        // accepts one at 1801.
        Long lastClickTime = (Long) (lastTag instanceof Long ? (Long) lastTag : null);
        // ignore clicks within 800 ms of the previous one
        if (clickTime - (lastClickTime != null ? lastClickTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(clickTime, this.view, it, "it");
            OfflineListFragment offlineListFragment = this.fragment;
            // Toggles rather than sets, so two accepted clicks return to the starting state:
            // false, then true, then false.
            offlineListFragment.allSelected = !offlineListFragment.allSelected;
            // The icon is chosen from the new flag value: edit_selected when everything is now
            // selected, edit_select otherwise.
            offlineListFragment.getBinding().tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this.fragment.requireContext(), this.fragment.allSelected ? R.drawable.edit_selected : R.drawable.edit_select), null, null, null);
            RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Only SongEntity models are collected; other model types in the list keep their
            // state.
            Iterable iterable = RecyclerUtilsKt.getMutable(recyclerView);
            Collection destination = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof SongEntity) {
                    destination.add(next);
                }
            }
            Iterator songIterator = destination.iterator();
            while (songIterator.hasNext()) {
                ((SongEntity) songIterator.next()).setSelected(this.fragment.allSelected);
            }
            RecyclerView recyclerView2 = this.fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            // notifyDataSetChanged rebinds all rows so each checkbox shows its new flag.
            RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyDataSetChanged();
            // Runs after the flags are written, so selectAllSongs sees the updated selection.
            OfflineListFragment.selectAllSongs(this.fragment);
        }
    }
}
