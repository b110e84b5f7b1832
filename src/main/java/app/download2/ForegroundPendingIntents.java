/*
 * Wraps PendingIntent.getForegroundService with the fixed request code 10010, the same code
 * PlayerUtils passes to getService below API 26.
 */
package app.download2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class ForegroundPendingIntents {
    
    public static PendingIntent createForegroundServiceIntent(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 10010, intent, flags);
    }
}
