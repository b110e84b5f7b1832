/*
 * Click handler for the sleep timer button of SettingsFragment: after an 800 ms debounce, each
 * accepted click creates a new SleepTimerPopup with a fresh PopupInfo and shows it.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;

import app.popup.SleepTimerPopup;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class SleepTimerClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public SleepTimerClickListener(ShapeTextView shapeTextView, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = shapeTextView;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View sleepTimer = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = sleepTimer.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, sleepTimer, view, "it");
        // This call only checks attachment: it throws IllegalStateException for a detached
        // fragment before any popup is built.
        settingsFragment.requireContext();
        PopupInfo popupInfo = new PopupInfo();
        SleepTimerPopup sleepTimerPopup = new SleepTimerPopup(settingsFragment.requireContext());
        // A newly constructed PopupInfo gives the popup default options only.
        sleepTimerPopup.popupInfo = popupInfo;
        sleepTimerPopup.show();
    }
}
