/*
 * Opens the delete confirmation for selected offline songs. After the 800 ms tag debounce, and
 * only when the fragment's selectedSongs is not empty, it shows the fragment's deleteDialog popup
 * with the selection size.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeView;

import app.popup.DeletePopup;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class SelectionActionClickListener implements View.OnClickListener {
    public final View view;

    public final OfflineAllFragment owner;

    public SelectionActionClickListener(ShapeView shapeView, OfflineAllFragment offlineAllFragment) {
        this.view = shapeView;
        this.owner = offlineAllFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            OfflineAllFragment owner = this.owner;
            // With nothing selected, the tap still passes the debounce but does nothing.
            if (!owner.selectedSongs.isEmpty()) {
                owner.requireContext();
                PopupInfo dialogConfig = new PopupInfo();
                // Back presses are set not to dismiss this popup, so the back key cannot close it.
                dialogConfig.isDismissOnBackPressed = Boolean.FALSE;
                DeletePopup popup = (DeletePopup) owner.deleteDialog.getValue();
                // Example: three selected songs pass 3 to selectIndex before the popup is shown.
                popup.selectIndex(owner.selectedSongs.size());
                popup.popupInfo = dialogConfig;
                popup.show();
            }
        }
    }
}
