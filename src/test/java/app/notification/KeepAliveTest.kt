// Runs once the screen cluster is in the build (it needs HomeActivity): move it to
// src/test/java/app/notification/ then. Checked against stand-in activities.
package app.notification

import analytics.report.ProcessReporter
import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import app.discover.AppPrefs
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.player.alive.AlarmReceiver
import com.obrenia.music.player.alive.ServiceStarter
import com.obrenia.music.player.service.FrontService
import com.obrenia.music.ui.activity.HomeActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Keep-alive: FrontService, the alarm and the job, and NotificationHelper's rules for a notice. */
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        AdController.organicInstall = false
        AdController.appForeground = true // the app is away
        ProcessReporter.holder.obtain().apply { application = app; report = org.json.JSONObject() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Every notice ran today but the last-song one (6), which always posts.
        val now = System.currentTimeMillis()
        for (n in 1..14) if (n != 6) AppPrefs::class.java.getMethod("setPush${n}Time", Long::class.java).invoke(AppPrefs.INSTANCE, now)
        AppPrefs.INSTANCE.push6Time = 0
        AppPrefs.INSTANCE.pushCount = 0
        AppPrefs.INSTANCE.lastPushTime = 0
        NotificationHelper.job = null
        // Token already reported: no FirebaseMessaging call (FirebaseApp is not initialised here).
        AppPrefs.fcmReportedPref.setValue(AppPrefs.INSTANCE, AppPrefs.properties[107], true)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Local time at [hour] o'clock now, whatever the machine's zone. */
    private fun at(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val sinceMidnight = (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE)) * 60_000
        TimeZone.setDefault(SimpleTimeZone(hour * 3_600_000 - sinceMidnight, "T"))
    }

    private fun posted(): Int {
        // The helper waits 2 s before choosing a notice; the image loader hops to the main thread.
        repeat(40) { Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idle() }
        return manager.activeNotifications.count { it.id == 16 || it.id == 17 }
    }

    @Test
    fun frontServicePostsTheShortcutNotificationAndServiceStarterSchedulesTheTriggers() {
        AppPrefs.attributeBuy.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[101], true)
        ServiceStarter.start()
        val started = shadowOf(app).nextStartedService
        assertEquals(FrontService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(FrontService::class.java, started).create().startCommand(0, 1).get()
        val ongoing = shadowOf(service).lastForegroundNotification
        assertNotNull(ongoing)
        assertTrue(ongoing.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(R.layout.layout_notification, ongoing.contentView.layoutId) // Home's three tabs
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
        assertEquals(10, app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single().id)
    }

    @Test
    fun anAlarmPostsANoticeWhenTheRulesAllowAndItsTapOpensHome() {
        at(12)
        AlarmReceiver().onReceive(app, Intent())
        assertEquals(1, posted())
        val notice = manager.activeNotifications.first { it.id == 16 || it.id == 17 }.notification
        val tap = shadowOf(notice.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertEquals(6, tap.getIntExtra("notification", 0))
        assertEquals(1, AppPrefs.INSTANCE.pushCount)
    }

    @Test
    fun noNoticeAtThreeOrAfterTheSeventhOfTheDay() {
        at(3)
        NotificationHelper.showNotification(app)
        assertEquals(0, posted())

        at(12)
        AppPrefs.INSTANCE.pushCount = 7
        AppPrefs.INSTANCE.lastPushTime = System.currentTimeMillis() - 2 * 3_600_000
        NotificationHelper.showNotification(app)
        assertEquals(0, posted())
    }
}
