/*
 * Handles the close icon of the rename-playlist popup. Like Cancel, an accepted click dismisses
 * the popup and does nothing else.
 */
package app.popup;

import android.view.View;
import android.widget.ImageView;
import ads.ClickDebouncer;


public final class RenamePlaylistCloseClickListener implements View.OnClickListener {

    public final View target;
    public final RenamePlaylistPopup popup;


    public RenamePlaylistCloseClickListener(ImageView imageView, RenamePlaylistPopup renamePlaylistPopup) {
        this.target = imageView;
        this.popup = renamePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag check uses this listener's own target view, so repeated taps on the icon are
        // debounced separately from taps on the Cancel button.
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            this.popup.dismiss();
        }
    }
}
