/*
 * Holds the application context plus a wake lock and two held-state flags, which stay null or
 * false until assigned.
 */
package app.dispatch2;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockHolder {
    public final Context appContext;
    public PowerManager.WakeLock wakeLock;
    public boolean wakeLockHeld;
    public boolean wifiLockHeld;

    public WakeLockHolder(Context context) {
        // Keeps the application context rather than the one passed in, so a passed activity is not
        // retained.
        this.appContext = context.getApplicationContext();
    }
}
