/*
 * Checks the cold-start analytics events. The first test drives a real activity through start and
 * stop, so the process lifecycle sets AdController.appForeground and triggers the events. The
 * second test calls logEvent directly, with the flag and the first-open time set by hand.
 * FirebaseAnalytics.events records every logged event and is cleared before each test, and
 * tearDown sets appForeground back to true.
 */
package app.startup

import app.discover.AppPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cold-start events: sent only for a start in the foreground (heard from the process lifecycle), with the user new for a day. */
@RunWith(RobolectricTestRunner::class)
class StartEventsTest {
    @Before
    fun setUp() {
        FirebaseAnalytics.events.clear()
    }

    @After
    fun tearDown() {
        AdController.appForeground = true
    }

    /**
     * single fails if there is no open_times_IM event or more than one; the result is that event's
     * "user" string.
     */
    private fun userOfOpenEvent() = FirebaseAnalytics.events.single { it.first == "open_times_IM" }.second.getString("user")

    @Test
    fun theAppHearsItsStartThenSendsTheStartEventsAndHearsItsStop() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Idling the main looper for a second lets the posted lifecycle callbacks and event
        // logging run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(AdController.appForeground)
        // Only names ending in times_IM are compared, so other events are ignored; the start event
        // must come before the open event.
        assertEquals(listOf("start_times_IM", "open_times_IM"), FirebaseAnalytics.events.map { it.first }.filter { it.endsWith("times_IM") })
        screen.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(AdController.appForeground)
    }

    @Test
    fun startEventsNameTheUserAndSkipBackgroundStarts() = runBlocking {
        AdController.appForeground = true
        // With appForeground true, logEvent records nothing at all.
        logEvent()
        assertEquals(0, FirebaseAnalytics.events.size)

        AdController.appForeground = false
        // A first-open time of 0 is reported as new_user.
        AppPrefs.userFirstOpenTime.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[45], 0L)
        logEvent()
        assertEquals("new_user", userOfOpenEvent())

        FirebaseAnalytics.events.clear()
        // Two days before now (2 × 86,400,000 ms) lies past the one-day window, so the same event
        // now names old_user.
        AppPrefs.userFirstOpenTime.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[45], System.currentTimeMillis() - 2 * 86_400_000L)
        logEvent()
        assertEquals("old_user", userOfOpenEvent())
    }
}
