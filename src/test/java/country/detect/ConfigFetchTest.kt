/*
 * Tests AdController's remote config fetch in two steps. First it fetches from a live local server
 * and checks that the group's ad ids are applied. Then, with the server stopped, it checks that a
 * failed fetch leaves the start place loading the embedded config. Each fetch is judged by the
 * status of the one "global_configuration" analytics event that it records.
 */
package country.detect

import app.discover.AppPrefs
import com.drake.net.NetConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.ConfigModelKt
import com.tencent.mmkv.MMKV
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote config fetched from the config server and applied; the embedded one when it is down. */
@RunWith(RobolectricTestRunner::class)
class ConfigFetchTest {
    /**
     * Clears the recorded events, starts a fetch, polls every 20 ms for up to 10 s for the event,
     * then requires exactly one with the given status.
     */
    private fun fetch(status: String) {
        FirebaseAnalytics.events.clear()
        AdController.fetchConfig()
        val deadline = System.currentTimeMillis() + 10_000
        while (FirebaseAnalytics.events.none { it.first == "global_configuration" } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(status, FirebaseAnalytics.events.single { it.first == "global_configuration" }.second.getString("status"))
    }

    @Test
    fun fetchedConfigAppliedThenTheEmbeddedOneWhenTheServerIsDown() {
        AppPrefs.INSTANCE.markUmpJudged()
        AppPrefs.INSTANCE.testGroupName = ""
        val server = LocalServer().start()
        System.setProperty("config.server.url", server.url)
        // Clearing the flag lets fetchConfig apply a new config in this process.
        AdController.configUpdated = false
        NetConfig.host = server.url
        try {
            fetch("success")
        } finally {
            server.stop()
        }
        // The group is the part after the comma, for example "x,A" gives "A", so the expected id
        // is "remoteA".
        val group = AppPrefs.INSTANCE.testGroupName.substringAfter(",")
        assertEquals("remote$group", ads.AdController.configs[AdPlace.start]!!.inAdvArrays[0].adId)

        fetch("failure")
        // Emptied so that loadAdsForPlace has to refill the start place from the embedded config.
        ads.AdController.configs.clear()
        ads.AdController.loadAdsForPlace(AdPlace.start, AdScene.cdstart)
        // The embedded config depends on whether the user is organic, so the expected one is
        // chosen the same way.
        val embedded = (if (app.startup.AdController.isOrganicUser()) ConfigModelKt.getConfigOrg() else ConfigModelKt.getConfigBuy())
        assertEquals(embedded.adConfigs.first { it.adv == "start" }.inAdvArrays[0].adId, ads.AdController.configs[AdPlace.start]!!.inAdvArrays[0].adId)
    }
}
