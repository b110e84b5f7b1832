/*
 * Toggles select-all on the custom detail screen. After the 800 ms tag debounce, it flips the
 * activity's isAllSelected and swaps the left icon of the select-all label to match. It then
 * writes the new state into every SongEntity model in the list, redraws the list, and last asks
 * the activity to collect the selected songs.
 */
package app.ui.actions;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityCustomDetailBinding;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class CustomDetailSelectAllClickListener implements View.OnClickListener {
    public final CustomDetailActivity activity;
    public final View view;

    public CustomDetailSelectAllClickListener(ShapeTextView shapeTextView, CustomDetailActivity customDetailActivity) {
        this.view = shapeTextView;
        this.activity = customDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // the view's tag holds the time of the last accepted click
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // If the last accepted click was at 4000, a click at 4500 is ignored; a first click with
        // no Long tag passes.
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            CustomDetailActivity customDetailActivity = this.activity;
            // The stored flag is toggled rather than derived from the rows. After some rows were
            // picked by hand with the flag false, one click selects all, and the next clears all.
            customDetailActivity.isAllSelected = !customDetailActivity.isAllSelected;
            // edit_selected is used when everything is now selected, edit_select otherwise.
            int i = customDetailActivity.isAllSelected ? com.beatmusicplayer.app.R.drawable.edit_selected : com.beatmusicplayer.app.R.drawable.edit_select;
            androidx.appcompat.widget.AppCompatTextView appCompatTextView = ((ActivityCustomDetailBinding) customDetailActivity.getBinding()).tvSelectAll;
            CustomDetailActivity customDetailActivity2 = this.activity;
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(customDetailActivity2, i), (Drawable) null, (Drawable) null, (Drawable) null);
            RecyclerView recyclerView = ((ActivityCustomDetailBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Read after the toggle, so the rows receive the new state.
            boolean z2 = this.activity.isAllSelected;
            Iterable items = RecyclerUtilsKt.getModels(recyclerView);
            if (items == null) {
                // With no models the list is empty. The flag and icon still change, no row
                // changes, and the refresh and collection below still run.
                items = new ArrayList();
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (next instanceof SongEntity) {
                    arrayList.add(next);
                }
            }
            // Flags are set on the model objects directly, which the adapter is not told about;
            // that is why the full refresh below is needed.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((SongEntity) it2.next()).setSelected(z2);
            }
            RecyclerView recyclerView2 = ((ActivityCustomDetailBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
            // Redraws every row, so each row shows its model's new selected flag.
            RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyDataSetChanged();
            // Called only after every flag is written and the list is refreshed.
            this.activity.collectSelectedSongs();
        }
    }
}
