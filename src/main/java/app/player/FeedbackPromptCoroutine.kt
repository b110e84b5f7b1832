package app.player

import app.popup.FeedbackPopup
import app.startup.AdController
import app.discover.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.lxj.xpopup.core.PopupInfo

suspend fun feedbackPromptCoroutine(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(600000)
        // This requires adDismissedTimes of -1, which is set after the thank popup shows, and the
        // app not in foreground.
        if (
            AppPrefs.adDismissedTimes == -1
            &&
            !AdController.isAppForeground

        ) {
            AdController.currentActivity?.let {
                val dialogConfig =
                    PopupInfo().apply {
                        isDismissOnTouchOutside = false

                    }

                FeedbackPopup(it).apply {
                    popupInfo = dialogConfig
                }.show()
                // The loop keeps running, so the popup can show again every 10 minutes.
                PopUtil.feedbackJob?.cancel(null)
            }

        }
    }
}
