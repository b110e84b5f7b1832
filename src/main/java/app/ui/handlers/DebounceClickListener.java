/*
 * Debounced click listener that switches OfflineListFragment2 into edit mode.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;


public final class DebounceClickListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment2 fragment;

    public DebounceClickListener(ShapeTextView view, OfflineListFragment2 fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        // The last click time is read from the view's tag; a missing or non-Long tag counts as 0,
        // so the first click always passes. For example, with tag 1000 and now 1500 the gap of 500
        // is dropped, while at 1900 the gap of 900 fires.
        Long l = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 800 ms of the previous one
        if (now - (l != null ? l.longValue() : 0) > 800) {
            View view2 = this.view;
            ClickDebouncer.tagClickTime(now, view2, it, "it");
            OfflineListFragment2.setEditMode(this.fragment, true);
        }
    }
}
