/*
 * Debounced select-all toggle for OfflineListFragment2. It flips the fragment's allSelected flag,
 * swaps the button icon, sets every song in the list to match, redraws the list and syncs the
 * fragment's selection.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.drake.brv.utils.RecyclerUtilsKt;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLocalListBinding;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class SelectAllClickListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment2 fragment;

    public SelectAllClickListener(ShapeTextView view, OfflineListFragment2 fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Long l;
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // Uses the same 800 ms debounce as the fragment's other buttons, timed against this view's
        // tag.
        if (now - (l != null ? l.longValue() : 0) > 800) {
            View view2 = this.view;
            ClickDebouncer.tagClickTime(now, view2, it, "it");
            // Because this is a toggle, a second accepted tap undoes the first: true becomes false
            // and every song is cleared.
            this.fragment.allSelected = !this.fragment.allSelected;
            // The icon follows the new state: edit_selected after selecting all, edit_select after
            // clearing.
            int i = this.fragment.allSelected ? R.drawable.edit_selected : R.drawable.edit_select;
            ((FragmentLocalListBinding) this.fragment.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.fragment.requireContext(), i), (Drawable) null, (Drawable) null, (Drawable) null);
            RecyclerView recyclerView = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Iterable items = RecyclerUtilsKt.getMutable(recyclerView);
            ArrayList arrayList = new ArrayList();
            // Only SongEntity models are changed; any other model types in the mutable list keep
            // their state.
            for (Object item : items) {
                if (item instanceof SongEntity) {
                    arrayList.add(item);
                }
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((SongEntity) iterator.next()).setSelected(this.fragment.allSelected);
            }
            RecyclerView recyclerView2 = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            // notifyDataSetChanged rebinds every row, since any song's selected flag may have
            // changed.
            RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyDataSetChanged();
            // The sync runs last, after all flags are written, so the fragment reads the updated
            // selection.
            OfflineListFragment2.syncSelectedSongs(this.fragment);
        }
    }
}
