/*
 * Click listener that passes true to OfflineAllFragment.updateEditMode for the owning fragment.
 * Taps that come too soon after the previous accepted one are ignored. The previous time is read
 * from the watched view's tag, and each accepted time is handed to ClickDebouncer.tagClickTime
 * with that view.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;


public final class DebouncedClick implements View.OnClickListener {
    public final View $this_debouncedViewOnClick;
    public final OfflineAllFragment this$0;

    public DebouncedClick(ShapeTextView view, OfflineAllFragment offlineAllFragment) {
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
            OfflineAllFragment.updateEditMode(this.this$0, true);
        }
    }
}
