/*
 * Decides whether to post one promotional notification and, if so, posts it in the background.
 * showNotification runs a chain of checks: the permission, the user type, the foreground flag,
 * orientation, a remote on/off switch, a pending job, a 07:00–23:00 window, a minimum interval and
 * a daily cap. It then launches a job that tries notice types not yet shown today, in random
 * order. State shared between calls lives in AppPrefs timestamps and counters and in the job
 * field. Failures inside the job are reported to Firebase Analytics.
 */
package app.notification

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.startup.AdController
import app.download2.PlayerUtils.isSameDay
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import com.drake.net.scope.AndroidScope as AdJob
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.drake.net.utils.scopeNet

object NotificationHelper {
    private val TAG: String
        get() {
            return "logEvent NotificationHelper"
        }
    /**
     * The last launched scope. While it is active, further calls return early, and success()
     * completes it at the end of its block.
     */
    var job: AdJob? = null

    /**
     * Each early return gives up silently: it needs the notification permission, a non-organic
     * user, the app in the background (appForeground is true while stopped) and portrait orientation.
     */
    @JvmStatic
    fun showNotification(context: Context) {
        if (!XXPermissions.isGranted(context, android.Manifest.permission.POST_NOTIFICATIONS)){
            return
        }
        if (AdController.isOrganicUser()) {
            return
        }
        if(!AdController.appForeground){
            return
        }
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return
        }

        if (AppPrefs.config.push_behavior_onoff == false) {
            Log.e(TAG, "notification switch off")
            return
        }

        // A null job, or one that has finished or been cancelled, counts as not scheduled.
        val isScheduled = job?.let { it.isActive } == true
        if (isScheduled) {
            Log.e(TAG, "notification preparing...")
            return
        }

        // Both bounds are today's date in the device's default time zone, with seconds and
        // milliseconds zeroed.
        val currentTime = Calendar.getInstance()
        val start7AM = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end23PM = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Both ends are exclusive: exactly 07:00:00.000 and exactly 23:00:00.000 are rejected, as
        // is any time from 23:00 until 07:00 the next morning.
        if (currentTime.after(start7AM) && currentTime.before(end23PM)) {
            // 在规定的时间区间内

        } else {
            // 不在规定的时间区间内
            Log.e(TAG, "notification not between 7-23")
            return
        }
        val appPrefs = AppPrefs

        val notificationInterval = System.currentTimeMillis() - appPrefs.lastNotificationTime
        val notificationInterval2 = appPrefs.config.push_time_interval

        // The config value is in minutes and falls back to 90 when null, which is 5,400,000 ms. If
        // the last notification was 60 minutes ago (3,600,000 ms), the call returns. Because the
        // test uses <=, a gap exactly equal to the interval is also rejected.
        if (notificationInterval <= (notificationInterval2?:90) * 60 * 1000) {
            Log.e(TAG, "notification interval not met")
            return
        }

        // The cap falls back to 7. The counter is reset only here, and only once the cap is
        // reached on a later day. Below the cap, the count carries over from day to day.
        if (appPrefs.notificationCount >= (appPrefs.config.push_count?:7)) {
            if (isSameDay(appPrefs.lastNotificationTime)) {
                Log.e(TAG, "notification max show times per day")
                return
            } else {
                appPrefs.notificationCount = 0
            }
        }

        // Runs on the IO dispatcher after a 2-second delay. The returned scope is stored in job,
        // so the early return above blocks a second launch in the meantime.
        job = scopeNet(Dispatchers.IO) {
            delay(2000L)
            // The list is rebuilt on every run. It leaves out each type whose stored time falls on
            // today. If every type's time is today, the list is empty and nothing is posted.
            val songs: List<suspend () -> Boolean> = buildList {
                var canShow: Boolean
                canShow = !isSameDay(AppPrefs.randomAlbumNoticeTime)
                if (canShow) add { NotificationUtil.showRandomAlbumNotice() }
                canShow = !isSameDay(AppPrefs.randomSongsNoticeTime)
                if (canShow) add { NotificationUtil.showRandomSongsNotice() }
                canShow = !isSameDay(AppPrefs.songsListNoticeTime)
                if (canShow) add { NotificationUtil.showSongsListNotice() }
                canShow = !isSameDay(AppPrefs.albumDetailNoticeTime)
                if (canShow) add { NotificationUtil.showAlbumDetailNotice() }
                canShow = !isSameDay(AppPrefs.albumListNoticeTime)
                if (canShow) add { NotificationUtil.showAlbumListNotice() }
                canShow = !isSameDay(AppPrefs.recentlyPlayedNoticeTime)
                if (canShow) add { NotificationUtil.showRecentlyPlayedNotice() }
                canShow = !isSameDay(AppPrefs.favoriteSongsNoticeTime)
                if (canShow) add { NotificationUtil.showFavoriteSongsNotice() }
                canShow = !isSameDay(AppPrefs.newMusicNoticeTime)
                if (canShow) add { NotificationUtil.showNewMusicNotice() }
                canShow = !isSameDay(AppPrefs.playlistNoticeTime)
                if (canShow) add { NotificationUtil.showPlaylistNotice() }
                canShow = !isSameDay(AppPrefs.topArtistNoticeTime)
                if (canShow) add { NotificationUtil.showTopArtistNotice() }
                canShow = !isSameDay(AppPrefs.topArtistDbNoticeTime)
                if (canShow) add { NotificationUtil.showTopArtistDbNotice() }
                canShow = !isSameDay(AppPrefs.recommendedArtistNoticeTime)
                if (canShow) add { NotificationUtil.showRecommendedArtistNotice() }
                canShow = !isSameDay(AppPrefs.songRecommendationNoticeTime)
                if (canShow) add { NotificationUtil.showSongRecommendationNotice() }
                canShow = !isSameDay(AppPrefs.libraryReminderNoticeTime)
                if (canShow) add { NotificationUtil.showLibraryReminderNotice() }
            }
            // The notices are tried in shuffled order. The first one that returns true stops the
            // loop, and if none does, nothing is shown.
            run breaking@{
                songs.shuffled().forEach {
                    val success = it.invoke()
                    if (success) {
                        // showed one notification, will not show others later
                        return@breaking
                    }
                }
            }
            Log.i(TAG, "showNotification end ")
            job?.success(null)
        }.catch { error ->
            try {
                val params: Bundle = Bundle().apply {
                    // The device id comes from country.detect.AdController, while the application
                    // context comes from the imported app.startup.AdController.
                    putString("device", country.detect.AdController.getAndroidId(AdController.application))
                    putString("msg", error.message)
                }
                FirebaseAnalytics.getInstance(AdController.application).logEvent(
                    "show_notification_error",
                    params
                )
                Log.i("logEvent", "show_notification_error   " + params.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }
        }
    }

}

/** Completes the scope's job once its block is done, so the next showNotification may run. */
private fun AdJob.success(@Suppress("UNUSED_PARAMETER") value: Any?) {
    (coroutineContext[Job] as? CompletableJob)?.complete()
}
