/*
 * Handles the close icon of the sleep timer popup. An accepted click dismisses the popup and
 * leaves the shared timer as it is.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;
import ads.ClickDebouncer;


public final class SleepTimerCloseClickListener implements View.OnClickListener {

    public final View target;
    public final SleepTimerPopup popup;


    public SleepTimerCloseClickListener(ImageView imageView, SleepTimerPopup sleepTimerPopup) {
        this.target = imageView;
        this.popup = sleepTimerPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag is read as the last accepted click time, with 0 when absent. For example, a tag
        // of 5000 and a click at 5600 give 600, so the click is ignored.
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            this.popup.dismiss();
        }
    }
}
