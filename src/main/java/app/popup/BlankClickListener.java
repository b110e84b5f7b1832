/*
 * Closes the menu when its blank area is tapped, using the same 800 ms debounce on the view's tag
 * as the other row listeners.
 */
package app.popup;

import android.view.View;
import ads.ClickDebouncer;


public final class BlankClickListener implements View.OnClickListener {

    public final View view;
    public final PopMoreDialog dialog;

    public BlankClickListener(View view, PopMoreDialog popMoreDialog) {
        this.view = view;
        this.dialog = popMoreDialog;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long lastClickTime;
        // Taps 500 ms apart dismiss only once, since 500 is not above 800. A tag that is missing
        // or not a Long reads as 0, so that tap passes.
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        // Ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, it, "it");
            this.dialog.dismiss();
        }
    }
}
