/*
 * Leaves edit mode on the offline songs list when its text button is tapped, guarded by the same
 * 800 ms debounce that compares the current time with the Long kept as the button's tag.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;


public final class DebouncedShapeTextClickListener implements View.OnClickListener {
    public final View view;

    public final OfflineAllFragment owner;

    public DebouncedShapeTextClickListener(ShapeTextView shapeTextView, OfflineAllFragment offlineAllFragment) {
        this.view = shapeTextView;
        this.owner = offlineAllFragment;
    }

    @Override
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
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // Passing false to OfflineAllFragment.updateEditMode is the only action, and repeated
            // taps inside the debounce window do nothing.
            OfflineAllFragment.updateEditMode(this.owner, false);
        }
    }
}
