/*
 * Toggles select-all on the liked songs list. The activity's isAllSelected flag is flipped and the
 * select-all label's leading icon is swapped to match. Every SongEntity in the adapter's mutable
 * list gets the new flag, and the whole list is redrawn before refreshSelectedSongs is called with
 * the activity. Taps within 800 ms of the stored click time are ignored.
 */
package app.ui.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityLikedListBinding;
import com.obrenia.music.ui.activity.LikedListActivity;

import java.util.ArrayList;
import java.util.Iterator;

import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class LikedListSelectAllClickListener implements View.OnClickListener {
    public final LikedListActivity activity;
    public final View view;

    public LikedListSelectAllClickListener(ShapeTextView shapeTextView, LikedListActivity likedListActivity) {
        this.view = shapeTextView;
        this.activity = likedListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            LikedListActivity activity = this.activity;
            // toggle "select all" and pick the matching icon
            int drawableRes = (activity.isAllSelected ^= true) ? R.drawable.edit_selected : R.drawable.edit_select;
            AppCompatTextView tvSelectAll = ((ActivityLikedListBinding) activity.getBinding()).tvSelectAll;
            // The drawable goes in the left position only, and passing null for the others clears
            // any top, right or bottom drawables.
            tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.activity, drawableRes), null, null, null);
            RecyclerView recyclerView = ((ActivityLikedListBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Iterable items = RecyclerUtilsKt.getMutable(recyclerView);
            // Only SongEntity entries are changed; other model types in the list keep their state.
            ArrayList list = new ArrayList<>();
            for (Object o : items) {
                if (o instanceof SongEntity) {
                    list.add(o);
                }
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((SongEntity) iterator.next()).setSelected(this.activity.isAllSelected);
            }
            RecyclerView recyclerView1 = ((ActivityLikedListBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.recyclerView");
            // notifyDataSetChanged redraws every row, since any SongEntity's selection may have
            // changed.
            RecyclerUtilsKt.getBindingAdapter(recyclerView1).notifyDataSetChanged();
            // This call comes last, after every flag and the visible rows have been updated.
            LikedListActivity.Companion.refreshSelectedSongs(this.activity);
        }
    }
}
