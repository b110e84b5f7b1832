/*
 * Runs two popup prompts on counters kept in AppPrefs: ad dismissals lead to a thank popup, and
 * playAllCoroutine calls lead to a notification permission popup. The thank popup leaves
 * adDismissedTimes at -1, which the feedback prompt coroutine waits for before it shows its own
 * popup and cancels feedbackJob.
 */
package app.player

import android.Manifest
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.popup.AdThankPopup
import app.popup.PermissionPopup
import app.startup.AdController
import ads.binder.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.lxj.xpopup.core.PopupInfo
import com.hjq.permissions.XXPermissions

/**
 * 播放器相关的弹窗工具。
 */
object PopUtil {

    /** [feedbackJob] 在反馈弹窗弹出后被取消。*/
    @JvmField
    var feedbackJob: Job? = null

    /**
     * 记录广告的关闭次数。
     *
     * 当关闭次数达到配置阈值时，延迟 1 秒弹出 [AdThankPopup]，并重置计数为 -1。
     *
     * 前置条件：
     * - [AppPrefs.adDismissedTimes] 不等于 -1。
     * - [AppPrefs.config2].ad_thank_count 不等于 0。
     */
    @JvmStatic
    fun recordAdThank() {
        // -1 means the thank popup has shown, so counting stops, and a configured count of 0 turns
        // the prompt off.
        if (AppPrefs.adDismissedTimes != -1 &&
            AppPrefs.config2.ad_thank_count != 0) {
            // With ad_thank_count 3 the third dismissal reaches 3 >= 3 and schedules the popup; a
            // null count lets the first one do so.
            AppPrefs.adDismissedTimes++
            if (
                (AppPrefs.config2.ad_thank_count
                    ?: 1) <= AppPrefs.adDismissedTimes) {
                CoroutineLauncher.launch {
                    delay(1000)
                    app.startup.AdController.currentActivity?.let {


                        AdThankPopup(it).apply {
                            popupInfo = PopupInfo().apply {

                                isDismissOnBackPressed=true
                            }
                        }.show()
                            // Set only when an activity exists; otherwise the count stays at or
                            // above the threshold, so the next dismissal schedules again.
                            AppPrefs.adDismissedTimes = -1

                    }
                }

            }

        }
    }


    /**
     * 条件满足时请求通知权限。
     *
     * 前置条件（全部满足时才弹窗）：
     * 1. 非自然用户（由 [AdController.isOrganicUser] 判定）。
     * 2. 尚未授予 [Manifest.permission.POST_NOTIFICATIONS] 权限。
     * 3. [AppPrefs.notificationRequested] 为 false（尚未记录过）。
     * 4. [AppPrefs.notificationAskCount] 累计次数 >= config2.notification_behavior_count，
     *    未配置时默认阈值为 5。
     */
    @JvmStatic
    fun maybeRequestNotifications() {
        if (app.startup.AdController.isOrganicUser()) return

        // 已授予通知权限，无需弹窗
        if (XXPermissions.isGranted(
                AdController.application,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) return

        // 已记录过行为，跳过
        if (AppPrefs.notificationRequested) return

        // 累计触发次数 +1，未达到阈值则不弹窗
        AppPrefs.notificationAskCount++
        val threshold =
            AppPrefs.config2.notification_behavior_count
                ?: 5

        val currentCount =
            AppPrefs.notificationAskCount

        // The count is saved before this check, so with the default 5 the fifth call and every
        // later one reach the popup, since this method never sets notificationRequested.
        if (currentCount < threshold) return

        val activity = app.startup.AdController.currentActivity ?: return
        val dialogConfig = PopupInfo()

        PermissionPopup(activity).apply {
            popupInfo = dialogConfig
        }.show()
    }
}
