/*
 * Tests FcmService.onNewToken with no network. The new token is stored and the reported flag is
 * cleared. A completed topic subscription seen by ReportListener sets the flag again. The prefs
 * are read and written through their delegates directly.
 */
package push

import analytics.report.ProcessReporter
import android.net.ConnectivityManager
import app.discover.AppPrefs
import app.startup.AdController
import com.google.android.gms.tasks.Tasks
import com.obrenia.music.player.alive.FcmService
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @Test
    fun newTokenIsStoredAndReportedAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Offline, so the topic request waits for the next refresh.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Starting from true shows that onNewToken is what clears the flag.
        AppPrefs.fcmReportedPref.setValue(AppPrefs.INSTANCE, AppPrefs.properties[107], true)

        Robolectric.buildService(FcmService::class.java).get().onNewToken("token-1")

        // The token is stored even though the device is offline.
        assertEquals("token-1", AppPrefs.pushTokenPref.getValue(AppPrefs.INSTANCE, AppPrefs.properties[106]))
        assertEquals(false, AppPrefs.fcmReportedPref.getValue(AppPrefs.INSTANCE, AppPrefs.properties[107]))

        // The topic subscription succeeding marks the token reported, so refreshToken stops asking.
        ReportListener().onComplete(Tasks.forResult(null))
        assertEquals(true, AppPrefs.fcmReportedPref.getValue(AppPrefs.INSTANCE, AppPrefs.properties[107]))
    }
}
