package app.dispatch2;

import app.dispatch.PlayerHandle;
import app.dispatch.SessionStub;

/**
 * The same pair drives both the handle's setVolume and each listener's onVolumeChanged, with index
 * passed first in both.
 */
public final class ValueCallback implements mediautil.ListenerList.Event, mediautil.ValueConsumer {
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
        PlayerHandle handle = (PlayerHandle) target;
        int state = SessionStub.state;
        handle.setVolume(index, value);
    }

    @Override
    public final void invoke(Object target) {
        int index = this.index;
        boolean value = this.value;
        ((media.PlayerEvents.Listener) target).onVolumeChanged(index, value);
    }
}
