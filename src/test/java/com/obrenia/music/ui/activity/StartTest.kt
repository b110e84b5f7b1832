/*
 * Runs the app's start from the launcher for a paid install, with the referrer property set for
 * the whole class. splash builds SplashActivity from an intent and advances the main looper in
 * steps until the splash finishes or starts another activity, returning both; fromLauncher feeds
 * it the package's launch intent, and OrganicStartTest reuses it. The tests check that the splash
 * goes to Home when the playerGuide preference is set, to GuideActivity when it is not, and that
 * coming back to the foreground after more than fifteen seconds shows a splash that only finishes.
 */
package com.obrenia.music.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.discover.AppPrefs
import app.startup.AppForegroundObserver
import com.obrenia.DeviceApp
import com.obrenia.music.player.service.PlaybackService
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start-up from the launcher for a paid install: the splash moves on to Home, or to the guide first. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic @BeforeClass
        fun paid() { System.setProperty("install.referrer", "utm_source=google-play&utm_medium=cpc") }

        @JvmStatic @AfterClass
        fun clear() { System.clearProperty("install.referrer") }

        /** Starts [intent]'s splash as Android would and runs the looper until it leaves (at most a minute of its clock). */
        fun splash(intent: Intent): Pair<Activity, Intent?> {
            val app = RuntimeEnvironment.getApplication()
            val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            var next: Intent? = null
            // 600 rounds of 100 ms of looper time is at most sixty seconds of its clock; once next
            // is set or the splash finishes, the remaining rounds do nothing. The short sleep
            // gives work off the main thread real time to run.
            repeat(600) {
                if (next == null && !splash.isFinishing) {
                    Thread.sleep(5)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    // nextStartedActivity removes the intent from the queue, so each started
                    // activity is read once.
                    next = shadowOf(app).nextStartedActivity
                }
            }
            return splash to next
        }

        fun fromLauncher(): Pair<Activity, Intent?> {
            val app = RuntimeEnvironment.getApplication()
            return splash(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: PlaybackService

    @Before
    fun setUp() { service = (app as DeviceApp).startPlaybackService() }

    @After
    fun tearDown() = service.mediaLibrarySession.release()

    /**
     * Sets playerGuide, which decides below between Home and the guide; the default argument sets
     * it true.
     */
    private fun languageSet(set: Boolean = true) = AppPrefs.playerGuide.setValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[8], set)

    @Test
    fun paidInstallGoesFromTheSplashToHome() {
        languageSet()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (splash, next) = fromLauncher()
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    }

    @Test
    fun languageUnsetGoesToTheGuide() {
        languageSet(false)
        val (_, next) = fromLauncher()
        assertEquals(GuideActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun returningAfterFifteenSecondsShowsTheSplashThatOnlyFinishes() {
        languageSet()
        // The observer is given a last time 16,000 ms ago, just over the fifteen seconds, so its
        // onStart starts the splash with toPrevious set.
        AppForegroundObserver(Ref.LongRef().apply { element = System.currentTimeMillis() - 16_000 }, app as DeviceApp)
            .onStart(ProcessLifecycleOwner.get())
        val back = shadowOf(app).nextStartedActivity
        assertEquals(true, back.getBooleanExtra("toPrevious", false))
        val (splash, next) = splash(back)
        assertTrue(splash.isFinishing)
        // With toPrevious, the splash finishes without starting another screen, so next stays null
        // through every round.
        assertNull(next)
    }
}
