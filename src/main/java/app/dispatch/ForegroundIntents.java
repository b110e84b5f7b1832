/*
 * Wraps an intent in a PendingIntent that starts a foreground service, using request code 0 and
 * the caller's flags.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class ForegroundIntents {
    public static PendingIntent createForegroundIntent(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }
}
