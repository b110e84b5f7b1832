/*
 * Carries a type code, a target and one boolean, and run() delivers the boolean either as a
 * skip-silence change to an audio listener when the type is 0 or as the new state of a StateHolder
 * for any other type, so the target must be the class that matches its type.
 */
package app.dispatch3;

import app.state.StateHolder;
import app.util.Util;

public final class BooleanRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean value;

    public BooleanRunnable(int type, Object target, boolean value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
                boolean value = this.value;
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onSkipSilenceChanged(value);
                return;
            }
            default: {
                StateHolder holder = (StateHolder) this.target;
                boolean value = this.value;
                Object lock = StateHolder.LOCK;
                // Every type other than 0 lands here, so a target that is not a StateHolder fails
                // with ClassCastException.
                holder.setState(value);
                return;
            }
        }
    }
}
