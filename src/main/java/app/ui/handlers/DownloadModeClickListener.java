/*
 * Click listener that, after an 800 ms debounce, turns off the owning OfflineListFragment's edit
 * mode by calling setEditMode with false. The previous click time is read from the view's tag.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;


public final class DownloadModeClickListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment fragment;

    public DownloadModeClickListener(ShapeTextView clickArg, OfflineListFragment permissionArg) {
        this.view = clickArg;
        this.fragment = permissionArg;
    }

    @Override 
    public final void onClick(View it) {
        long clickTime = System.currentTimeMillis();
        Object lastTag = this.view.getTag();
        // A tag that is not a Long counts as time 0, so the first click passes. With a tag of
        // 1000, a click at 1500 is dropped (500) and one at 1900 passes (900).
        Long lastClickTime = (Long) (lastTag instanceof Long ? (Long) lastTag : null);
        // ignore clicks within 800 ms of the previous one
        if (clickTime - (lastClickTime != null ? lastClickTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(clickTime, this.view, it, "it");
            OfflineListFragment.setEditMode(this.fragment, false);
        }
    }
}
