/*
 * Handles the Cancel button of the rename-playlist popup. An accepted click only dismisses the
 * popup, without starting the rename or calling onConfirm.
 */
package app.popup;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import ads.ClickDebouncer;

public final class RenamePlaylistCancelClickListener implements View.OnClickListener {

    public final View target;
    public final RenamePlaylistPopup popup;


    public RenamePlaylistCancelClickListener(ShapeTextView shapeTextView, RenamePlaylistPopup renamePlaylistPopup) {
        this.target = shapeTextView;
        this.popup = renamePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks exactly 800 ms apart are still dropped, because the comparison is strictly
        // greater than. A missing tag counts as 0, so the first click goes through.
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            this.popup.dismiss();
        }
    }
}
