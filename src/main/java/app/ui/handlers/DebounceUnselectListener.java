/*
 * Debounced click listener that takes OfflineListFragment2 out of edit mode. It applies the same
 * 800 ms rule as the edit-mode button, timed against the tag of the view it was built with.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;


public final class DebounceUnselectListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment2 fragment;

    public DebounceUnselectListener(ShapeTextView view, OfflineListFragment2 fragment) {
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
        // The gap must exceed 800 ms: a click exactly 800 ms after the last one still counts as a
        // repeat and is dropped.
        if (now - (l != null ? l.longValue() : 0) > 800) {
            View view2 = this.view;
            ClickDebouncer.tagClickTime(now, view2, it, "it");
            OfflineListFragment2.setEditMode(this.fragment, false);
        }
    }
}
