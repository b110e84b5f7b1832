/*
 * Handles taps on the offline list's delete control. After an 800 ms throttle, it opens the host
 * fragment's lazily built DeletePopup, sized to the number of selected songs, with back-press
 * dismissal turned off.
 */
package app.ui.handlers;

import android.view.View;

import app.popup.DeletePopup;
import com.hjq.shape.view.ShapeView;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class DebouncedClickListener2 implements View.OnClickListener {
    public final View $this_addThrottleLast;
    public final OfflineListFragment host;

    public DebouncedClickListener2(ShapeView shapeView, OfflineListFragment offlineListFragment) {
        this.$this_addThrottleLast = shapeView;
        this.host = offlineListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Object tag = this.$this_addThrottleLast.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // The last accepted click time is read from the captured view's tag, and a missing tag
        // counts as 0, so the first tap always passes. For example, taps at 10,000 and 10,500 ms
        // differ by 500, so the second is dropped.
        if (jCurrentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(jCurrentTimeMillis, this.$this_addThrottleLast, view, "it");
        OfflineListFragment offlineListFragment = this.host;
        if (offlineListFragment.selectedSongs.isEmpty()) {
            return;
        }
        // requireContext throws when the fragment is not attached, so the popup is only built for
        // an attached fragment.
        offlineListFragment.requireContext();
        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = Boolean.FALSE;
        DeletePopup deletePopup = (DeletePopup) offlineListFragment.deleteDialog.getValue();
        deletePopup.selectIndex(offlineListFragment.selectedSongs.size());
        deletePopup.popupInfo = config;
        deletePopup.show();
    }
}
