/*
 * Immutable pair of a boolean and an int, applied either as a command on a player or as an event
 * to a listener.
 */
package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * The same pair drives both the player's setDeviceMuted(value, index) and each listener's
 * onDeviceVolumeChanged(index, value).
 */
public final class ValueCallback implements ListenerSet.Event, androidx.media3.common.util.Consumer {
    public final boolean value;
    public final int index;

    public ValueCallback(boolean value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final void accept(Object target) {
        boolean value = this.value;
        int index = this.index;
        Player handle = (Player) target;
        // In Player.setDeviceMuted the int fills the flags argument.
        handle.setDeviceMuted(value, index);
    }

    @Override
    public final void invoke(Object target) {
        // For onDeviceVolumeChanged the order flips: the int goes first as the volume and the
        // boolean second as the muted state.
        int index = this.index;
        boolean value = this.value;
        ((Player.Listener) target).onDeviceVolumeChanged(index, value);
    }
}
