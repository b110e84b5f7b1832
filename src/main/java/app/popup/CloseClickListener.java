/*
 * Click handler for the import guide's close icon, which dismisses the popup after the same
 * tag-based debounce check as the cancel button.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;
import ads.ClickDebouncer;


public final class CloseClickListener implements View.OnClickListener {
    public final View clickedView;
    public final ImportGuidePopup popup;

    public CloseClickListener(ImageView clickedView, ImportGuidePopup importGuidePopup) {
        this.clickedView = clickedView;
        this.popup = importGuidePopup;
    }

    @Override
    public void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.clickedView.getTag();
        long lastTime = 0;
        // Any tag that is not a Long leaves the last time at 0, so that click is accepted.
        if (tag instanceof Long) {
            lastTime = ((Long) tag).longValue();
        }
        // Ignore clicks within 800 ms of the last accepted one
        if (currentTimeMillis - lastTime > 800) {
            // The click is handed to ClickDebouncer together with the clicked view before
            // dismissal.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.clickedView, it, "it");
            this.popup.dismiss();
        }
    }
}
