/*
 * Click handler on a ShapeView of OfflineListFragment2: after an 800 ms debounce, it opens the
 * fragment's delete popup for the current selection, and does nothing when no songs are selected.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeView;

import app.popup.DeletePopup;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class PlayAllClickListener2 implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final OfflineListFragment2 this$0;

    public PlayAllClickListener2(ShapeView shapeView, OfflineListFragment2 offlineListFragment2) {
        this.$this_clickNoRepeat = shapeView;
        this.this$0 = offlineListFragment2;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View shapeView = this.$this_clickNoRepeat;
        Object tag = shapeView.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, shapeView, view, "it");
        if (!this.this$0.selectedSongs.isEmpty()) {
            // The result is discarded; the call only throws IllegalStateException when the
            // fragment is detached, before the popup is touched.
            this.this$0.requireContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnBackPressed = Boolean.FALSE;
            DeletePopup value = (DeletePopup) this.this$0.deleteDialog.getValue();
            // The popup receives the number of selected songs, for example 4 when four are
            // selected, and back presses do not dismiss it.
            value.selectIndex(this.this$0.selectedSongs.size());
            value.popupInfo = popupInfo;
            value.show();
        }
    }
}
