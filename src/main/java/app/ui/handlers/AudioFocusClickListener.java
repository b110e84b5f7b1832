/*
 * Click handler for the audio-focus row of SettingsFragment. After an 800 ms debounce keyed on the
 * row's tag, it writes the switch's current selected state into the audio-focus preference, and
 * because SwitchStateLambda shows the inverse of that preference, each accepted click toggles it.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.obrenia.music.databinding.FragmentSettingBinding;

import app.discover.AppPrefs;
import ads.ClickDebouncer;

public final class AudioFocusClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public AudioFocusClickListener(LinearLayout layout, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = layout;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View audioFocus = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = audioFocus.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, audioFocus, view, "it");
        // Example: preference true shows the switch unselected, so a click stores false, and the
        // observer then selects the switch.
        boolean isSelected = ((FragmentSettingBinding) settingsFragment.getBinding()).ivSwitch.isSelected();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        AppPrefs.audioFocusDelegate.getValue(appPrefs, AppPrefs.delegatedProperties[111]).setValue(isSelected);
    }
}
