package app.notification

import analytics.report.ProcessReporter
import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import app.discover.AppPrefs
import app.download2.PlayerUtils
import app.startup.AdController
import com.beatmusicplayer.app.R
import androidx.media3.common.Player
import app.player.AudioPlayerImplTest.Companion.waitFor
import com.obrenia.DeviceApp
import com.obrenia.music.data.bean.SongEntity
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
import org.robolectric.annotation.Config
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
        AppPrefs.attributeBuy.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[101], true) // a paid user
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
        ServiceStarter.start()
        val started = shadowOf(app).nextStartedService
        assertEquals(FrontService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(FrontService::class.java, started).create().startCommand(0, 1).get()
        val ongoing = shadowOf(service).lastForegroundNotification
        assertNotNull(ongoing)
        assertTrue(ongoing.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(R.layout.layout_notification, ongoing.contentView.layoutId) // Home's three tabs
        // A notice's delete intent starts the same service under the same request code, with its own extra.
        val noticeDelete = PlayerUtils.createFrontServicePendingIntent(app, false)
        assertEquals(false, shadowOf(noticeDelete).savedIntent.getBooleanExtra("fixed", true))
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
        assertEquals(10, app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single().id)
    }

    // Its own sandbox (a package name no class has, so no clock changes): a fresh shared player,
    // whatever earlier tests of the run left in theirs.
    @Test
    @Config(instrumentedPackages = ["app.notification.tap"])
    fun anAlarmPostsANoticeWhenTheRulesAllowAndItsTapOpensHomePlayingTheLastSong() {
        // The last song played to its end: the app stopped at it.
        val service = (app as DeviceApp).startPlaybackService()
        val player = AdController.getAdController()
        player.stop() // whatever an earlier test left playing
        val played = mutableListOf<String?>()
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) played += player.player.currentMediaItem?.mediaId }
        }
        player.player.addListener(listener)
        player.setQueueItems(1, listOf("s1", "s2").map { SongEntity(mediaId = it, title = it) }, true)
        waitFor("the last song played out") { played == listOf("s2") && player.player.playbackState == Player.STATE_IDLE }
        assertEquals("s2", AppPrefs.INSTANCE.lastPlayedSong!!.mediaId)

        at(12)
        AlarmReceiver().onReceive(app, Intent())
        assertEquals(1, posted())
        val notice = manager.activeNotifications.first { it.id == 16 || it.id == 17 }.notification
        val tap = shadowOf(notice.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertEquals(6, tap.getIntExtra("notification", 0))
        assertEquals(1, AppPrefs.INSTANCE.pushCount)
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup()
        waitFor("the last song playing again") { played.size == 2 } // Home acts on the notice after 500 ms
        assertEquals(listOf("s2", "s2"), played)
        player.player.removeListener(listener)
        player.stop()
        home.pause().stop().destroy() // its expanded player sheet animates no more
        service.mediaLibrarySession.release()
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
