/*
 * Click handler that dismisses a SleepTimerPopup. It ignores any click that comes 800 ms or less
 * after the time stored as a Long tag on the watched view; a missing tag counts as 0, so the first
 * click always passes.
 */
package app.popup;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;

public final class DismissClickListener implements View.OnClickListener {
    public final View $view;
    public final SleepTimerPopup popup;

    public DismissClickListener(ShapeTextView shapeTextView, SleepTimerPopup sleepTimerPopup) {
        this.$view = shapeTextView;
        this.popup = sleepTimerPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.$view.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        long lastMillis = currentTimeMillis - (l != null ? l.longValue() : 0L);
        if (lastMillis <= 800L) {
            return;
        }
        // The current time and both views go to ClickDebouncer.tagClickTime before the dismiss.
        ClickDebouncer.tagClickTime(currentTimeMillis, this.$view, view, "it");
        this.popup.dismiss();
    }
}
