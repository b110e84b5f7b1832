package app.player

import app.popup.FeedbackPopup
import app.startup.AdController
import app.discover.AppPrefs.INSTANCE as AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.lxj.xpopup.core.PopupInfo

suspend fun feedbackPromptCoroutine(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(600000)
        // This requires adDismissedTimes of -1, which is set after the thank popup shows, and the
        // app started (appForeground is false while it is started).
        if (
            AppPrefs.adDismissedTimes == -1
            &&
            !AdController.appForeground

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

/** Launched from Java as `new FeedbackPromptCoroutine(null)`: runs feedbackPromptCoroutine in the launch's scope. */
class FeedbackPromptCoroutine(c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = feedbackPromptCoroutine(scope)
}
