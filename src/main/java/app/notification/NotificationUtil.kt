package app.notification

import android.app.NotificationManager
import app.startup.AdController

object NotificationUtil {

    /**
     * Looks up the service on every call, so the result is not cached and may be null.
     */
    private object SystemNotificationManagerProvider: () -> NotificationManager? {
        override fun invoke(): NotificationManager? {
            return AdController.application.getSystemService(NotificationManager::class.java)
        }
    }

}
