/*
 * Defers one long value to the dispatcher's listener as onPositionAdvancing; the listener is read
 * from the dispatcher when run() executes, not when the runnable is built.
 */
package app.dispatch3;

import app.util.Util;

public final class LongValueRunnable implements Runnable {
    public final AudioEventListener.EventDispatcher owner;
    public final long value;

    public LongValueRunnable(AudioEventListener.EventDispatcher owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioEventListener.EventDispatcher owner = this.owner;
        long value = this.value;
        AudioEventListener listener = owner.listener;
        int sdkInt = Util.SDK_INT;
        listener.onPositionAdvancing(value);
    }
}
