/*
 * Observer body for the audio-focus preference: it shows the inverse of the value on
 * SettingsFragment's ivSwitch and passes the value, with the default attributes, to the player's
 * setAudioAttributes.
 */
package app.ui.handlers;

import com.obrenia.music.databinding.FragmentSettingBinding;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchStateLambda extends Lambda implements Function1 {
    public final SettingsFragment this$0;

    public SwitchStateLambda(SettingsFragment settingsFragment) {
        super(1);
        this.this$0 = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch shows the negated value: true leaves it unselected, and false selects it.
        Boolean bool = (Boolean) obj;
        ((FragmentSettingBinding) this.this$0.getBinding()).ivSwitch.setSelected(!bool);
        AdController.getAdController().getPlayer().setAudioAttributes(androidx.media3.common.AudioAttributes.DEFAULT, bool);
        return Unit.INSTANCE;
    }
}
