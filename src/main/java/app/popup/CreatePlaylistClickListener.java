/*
 * Debounced click handler for a row of PopMoreDialog; an accepted click opens a SleepTimerPopup in
 * the dialog's context, with default popup settings.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class CreatePlaylistClickListener implements View.OnClickListener {
    public final View clickedView;
    public final PopMoreDialog dialog;

    public CreatePlaylistClickListener(LinearLayout clickedView, PopMoreDialog owner) {
        this.clickedView = clickedView;
        this.dialog = owner;
    }

    @Override
    public void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.clickedView.getTag();
        long lastTime = 0;
        // The last accepted click time lives in the clicked view's tag; any other tag, or none,
        // counts as 0.
        if (tag instanceof Long) {
            lastTime = ((Long) tag).longValue();
        }
        // Ignore clicks within 800 ms of the last accepted one
        if (currentTimeMillis - lastTime > 800) {
            // For example, a tap 500 ms after an accepted one gives a difference of 500, which is
            // not above 800, so it is dropped.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.clickedView, it, "it");
            this.dialog.getContext();
            PopupInfo config = new PopupInfo();
            Context context = this.dialog.getContext();
            // The popup is built from the dialog's context, and its PopupInfo is set before
            // show().
            SleepTimerPopup sleepTimerPopup = new SleepTimerPopup(context);
            sleepTimerPopup.popupInfo = config;
            sleepTimerPopup.show();
        }
    }
}
