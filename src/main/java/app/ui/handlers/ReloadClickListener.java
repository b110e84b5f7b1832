/*
 * Click listener that switches the offline list fragment into edit mode. It uses the same 800 ms
 * last-click check as PlayAllClickListener, with the time held in the button's tag.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;


public final class ReloadClickListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment fragment;

    public ReloadClickListener(ShapeTextView view, OfflineListFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        long lastClick;
        // A missing or non-Long tag counts as 0, so the first tap always passes.
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = 0L;
        }

        // Ignore clicks that follow the previous one within 800 ms
        if (now - lastClick > 800L) {
            ClickDebouncer.tagClickTime(now, this.view, clicked, "it");
            // Only ever passes true; nothing in this listener leaves edit mode.
            OfflineListFragment.setEditMode(this.fragment, true);
        }

    }
}
