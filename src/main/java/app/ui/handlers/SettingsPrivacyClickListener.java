/*
 * Click handler for the privacy row of SettingsFragment: after an 800 ms debounce keyed on the
 * row's Long tag, it opens the privacy page through SettingsFragment.openUrl, which swallows
 * failures.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import ads.ClickDebouncer;


public final class SettingsPrivacyClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public SettingsPrivacyClickListener(LinearLayout layout, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = layout;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View privacy = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = privacy.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, privacy, view, "it");
        // openUrl does nothing when the fragment is detached or when no activity can show the
        // page.
        SettingsFragment.openUrl(settingsFragment, "https://app.example/privacy");
    }
}
