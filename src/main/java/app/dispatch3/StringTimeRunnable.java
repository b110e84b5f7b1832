/*
 * Defers an onDecoderInitialized call to the dispatcher's listener, which is read from the
 * dispatcher only when run() executes.
 */
package app.dispatch3;

import app.util.Util;

public final class StringTimeRunnable implements Runnable {
    public final AudioEventListener.EventDispatcher owner;
    public final String key;
    public final long time;
    public final long intValue;

    public StringTimeRunnable(AudioEventListener.EventDispatcher owner, String key, long time, long intValue) {
        this.owner = owner;
        this.key = key;
        this.time = time;
        this.intValue = intValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioEventListener.EventDispatcher owner = this.owner;
        String key = this.key;
        long time = this.time;
        long intValue = this.intValue;
        AudioEventListener listener = owner.listener;
        int sdkInt = Util.SDK_INT;
        // The constructor takes key before time, but the listener receives time first, then key,
        // then intValue, so keep this order when editing either side.
        listener.onDecoderInitialized(time, key, intValue);
    }
}
