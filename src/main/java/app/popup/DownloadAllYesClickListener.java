/*
 * Handles the Yes button of the download-all popup. An accepted click marks the popup as
 * confirmed, then runs its onYes callback if one is set, and leaves the popup open.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ads.ClickDebouncer;

public final class DownloadAllYesClickListener implements View.OnClickListener {
    public final View target;
    public final DownloadAllPopup popup;

    public DownloadAllYesClickListener(TextView textView, DownloadAllPopup downloadAllPopup) {
        this.target = textView;
        this.popup = downloadAllPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            // The flag is set before the callback, so code run by onYes already reads yesClicked
            // as true.
            this.popup.setYesClicked(true);
            Function0<Unit> function0 = this.popup.onYes;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
