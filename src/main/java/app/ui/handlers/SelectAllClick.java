/*
 * Select-all toggle for the offline song list. Each accepted click, after the 800 ms debounce,
 * flips the fragment's allSelected flag and swaps the button's left icon to match. It then copies
 * the flag onto every SongEntity in the list, redraws the list and calls selectAllSongs on the
 * fragment. The flag lives on the fragment, so its value carries over between clicks.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentAllBinding;
import java.util.ArrayList;
import java.util.Iterator;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class SelectAllClick implements View.OnClickListener {
    public final View $this_debouncedViewOnClick;
    public final OfflineAllFragment this$0;

    public SelectAllClick(ShapeTextView view, OfflineAllFragment offlineAllFragment) {
        this.$this_debouncedViewOnClick = view;
        this.this$0 = offlineAllFragment;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.$this_debouncedViewOnClick.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // Ignore clicks within 800 ms of the last accepted one
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > ((long) 800)) {
            View view = this.$this_debouncedViewOnClick;
            ClickDebouncer.tagClickTime(currentTimeMillis, view, it, "it");
            // Example: false becomes true, so the icon turns to edit_selected and every song is
            // marked selected; the next accepted click reverses both.
            this.this$0.allSelected = !this.this$0.allSelected;
            ((FragmentAllBinding) this.this$0.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(this.this$0.requireContext(), this.this$0.allSelected ? R.drawable.edit_selected : R.drawable.edit_select), null, null, null);
            RecyclerView recyclerView = ((FragmentAllBinding) this.this$0.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Iterable items = RecyclerUtilsKt.getMutable(recyclerView);
            ArrayList arrayList = new ArrayList();
            // Only SongEntity items are collected; other model types in the same list keep their
            // state.
            for (Object obj : items) {
                if (obj instanceof SongEntity) {
                    arrayList.add(obj);
                }
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((SongEntity) iterator.next()).setSelected(this.this$0.allSelected);
            }
            RecyclerView songsRecyclerView = ((FragmentAllBinding) this.this$0.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(songsRecyclerView, "binding.recyclerView");
            // The flags were set on the models directly without per-item notifications, so a full
            // notifyDataSetChanged is needed for the visible rows to show the new state.
            RecyclerUtilsKt.getBindingAdapter(songsRecyclerView).notifyDataSetChanged();
            // selectAllSongs is called only after every song flag is set and the list is redrawn.
            OfflineAllFragment.selectAllSongs(this.this$0);
        }
    }
}
