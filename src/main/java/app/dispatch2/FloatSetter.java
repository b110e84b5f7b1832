package app.dispatch2;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Passes a fixed float value to the h0 callback of each player listener. */
public final class FloatSetter implements ListenerSet.Event {
    /**
     * Fixed at construction, so every listener invoked receives the same float.
     */
    public final float value;

    public FloatSetter(float value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object listenerObject) {
        float value;
        Player.Listener listener;
        value = this.value;
        listener = (Player.Listener) listenerObject;
        listener.onVolumeChanged(value);
    }
}
