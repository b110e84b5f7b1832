/*
 * After a one-second delay, prompts about notifications once the home activity is resumed. A
 * preference value of 1 opens the guide notice screen, and 2 requests POST_NOTIFICATIONS.
 * Resumption is polled every 500 ms for up to 60 seconds.
 */
package app.ui.actions

import android.content.Intent
import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.obrenia.music.ui.activity.GuideNoticeActivity
import com.obrenia.music.ui.activity.HomeActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import com.hjq.permissions.XXPermissions

suspend fun HomeActivity.checkPermission() {
    delay(1000L)
    // Returns the previous count of shown notices
    val action: () -> Int = {
        when (AppPrefs.config2.notification_off){
            // Values other than 1 and 2 match no branch, but the counter below is still
            // incremented.
            1 -> startActivity(Intent(this, GuideNoticeActivity::class.java))
            2 -> {
                val checker = XXPermissions.with(this)
                checker.permission(android.Manifest.permission.POST_NOTIFICATIONS)
                checker.request { _, allAccess ->

                }
            }
        }
        AppPrefs.guideNoticeShowed++
    }
    // Wait up to a minute for the activity to be resumed before prompting
    try {
        // If the timeout fires, the catch runs one last resumed check, so the prompt can still
        // appear at the deadline.
        withTimeout(60000L) {
            while (isActive) {
                if (this@checkPermission.resumed) {
                    action()
                    break
                } else {
                    delay(500L)
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        if (resumed) action()
    }
}

/** Launched by HomeActivity as `HomePermissionCheckContinuation(this, null)`: runs checkPermission. */
class HomePermissionCheckContinuation(private val activity: HomeActivity, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = activity.checkPermission()
}
