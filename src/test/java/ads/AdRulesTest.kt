/*
 * Robolectric tests of AdController's rules, with the oneint place configured by each test. They
 * go through recordShowEvent, loadAdsForPlace, showAd and pickAdSource, and they read the outcomes
 * back as show counts parsed from fullAdShowTimes and as events recorded in
 * FirebaseAnalytics.events. setUp clears the stored counters and predictions, the controller's
 * static maps, the recorded events and MaxAds.revenue, because all of them outlive a single test.
 * After each load the main looper is idled so the posted work has finished before a show or an
 * assertion.
 */
package ads

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import app.discover.AppPrefs
import com.applovin.mediation.ads.MaxAds
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.ad.FnavActivity
import com.obrenia.music.data.bean.AdConfig
import com.obrenia.music.data.bean.AdModel
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.AdSource
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's ad rules on the AppLovin stand-in: places, first display and interval, expiry, eCPM, revenue. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built lazily, so tests that never show an ad skip creating it.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        AppPrefs.INSTANCE.run {
            markUmpJudged()
            // The config server answers for the device's A/B group, which it no longer serves, so
            // its answer (fetched at each start) leaves the tests' own configs in place.
            testGroupName = "open_ads,retired"
            // Shows, start count and oneint counter start from zero, so the expected counts below
            // begin at 0.
            fullAdShowTimes = ""
            startCount = 0
            oneint = 0
            // Reset on each test because theSourceOfTheHigherEcpmIsPicked lowers both.
            intPredictEcpm = 1000000f
            fnavPredictEcpm = 1000000f
            // The running revenue total starts at 0.0 so the revenue test can expect exactly
            // 0.012.
            AppPrefs.totalAdRevenue.setValue(this, AppPrefs.delegates[63], 0.0)
        }
        // These maps are static, so without clearing them one test's configs, loaded ads and
        // loading flags would leak into the next.
        AdController.configs.clear()
        AdController.loadedAds.clear()
        AdController.loadingFlags.clear()
        FirebaseAnalytics.events.clear()
        // Null unless a test sets the amount each loaded ad pays.
        MaxAds.revenue = null
    }

    private fun place(vararg sources: AdSource) {
        // Replaces the oneint config with an enabled one that carries the given sources in the
        // given order.
        AdController.configs[AdPlace.oneint] = AdConfig(true, "oneint", sources.toList())
    }

    /**
     * A source that has never shown counts as 0.
     */
    private fun shows(adId: String) = parseWeightMap(AppPrefs.INSTANCE.fullAdShowTimes)[adId] ?: 0

    @Test
    fun firstDisplayTwoIntervalThree() {
        place(AdSource("unit-1", "int", 1, preload_number = 2, interval_number = 3, first_display = 2, jzqj = "0,2000000"))
        // Six show events with first_display 2 and interval_number 3 give counts 0,1,1,1,2,2:
        // event 1 shows nothing, event 2 shows the first ad, and the next show comes at event 5,
        // three events later.
        val seen = (1..6).map {
            activity.recordShowEvent(AdPlace.oneint, AdScene.abmcp)
            // The looper is idled so the posted show has run before the count is read.
            shadowOf(getMainLooper()).idle()
            shows("unit-1")
        }
        assertEquals(listOf(0, 1, 1, 1, 2, 2), seen)
    }

    @Test
    fun expiredCachedAdIsDroppedForAFreshOne() {
        val source = AdSource("unit-1", "int", 1, jzqj = "0,2000000")
        place(source)
        // Loaded 50 minutes ago; the test expects loadAdsForPlace to replace it, so "old" is never
        // shown and unit-1 shows once.
        val stale = AdModel(MaxInterstitialAd("old", context), 5.0, source.copy(adId = "old"), System.currentTimeMillis() - 50 * 60 * 1000L)
        AdController.loadedAds["int"] = stale
        AdController.loadAdsForPlace(AdPlace.oneint, AdScene.abmcp)
        shadowOf(getMainLooper()).idle()
        AdController.showAd(activity, AdPlace.oneint, AdScene.abmcp)
        assertEquals(0, shows("old"))
        assertEquals(1, shows("unit-1"))
    }

    @Test
    fun theSourceOfTheHigherEcpmIsPicked() {
        place(
            AdSource("int-low", "int", 9, jzqj = "0,10"),
            AdSource("fnav-low", "fnav", 1, jzqj = "0,10"),
            AdSource("fnav-high", "fnav", 1, jzqj = "10,50"),
        )
        // With an int prediction of 5 and an fnav prediction of 20, the test expects fnav-high,
        // not int-low, even though int-low has weight 9.
        AppPrefs.INSTANCE.intPredictEcpm = 5f
        AppPrefs.INSTANCE.fnavPredictEcpm = 20f
        assertEquals("fnav-high", AdPlace.oneint.pickAdSource()?.adId)
    }

    @Test
    fun revenueReachesAnalyticsWithTheRunningTotal() {
        place(AdSource("unit-1", "int", 1, jzqj = "0,2000000"))
        // Each impression pays 0.006, so two shows make 0.012. The test expects one
        // Total_Ads_Revenue_001 event carrying that total, alongside two ad_impression events.
        MaxAds.revenue = 0.006
        repeat(2) {
            AdController.loadAdsForPlace(AdPlace.oneint, AdScene.abmcp)
            shadowOf(getMainLooper()).idle()
            AdController.showAd(activity, AdPlace.oneint, AdScene.abmcp)
        }
        val totals = FirebaseAnalytics.events.filter { it.first == "Total_Ads_Revenue_001" }
        assertEquals(0.012, totals.single().second.getDouble("value"), 1e-9)
        assertEquals(2, FirebaseAnalytics.events.count { it.first == "ad_impression" })
    }

    @Test
    fun aCachedRewardAdOfHigherRevenueLeavesTheInterstitialToShow() {
        place(AdSource("unit-1", "int", 1, jzqj = "0,2000000"))
        // The interstitial is loaded at 0.001, and the reward ad below at 0.5.
        MaxAds.revenue = 0.001
        AdController.loadAdsForPlace(AdPlace.oneint, AdScene.abmcp)
        // The dareward config is added after the oneint load starts but before the looper runs it.
        AdController.configs[AdPlace.dareward] = AdConfig(true, "dareward", listOf(AdSource("reward-1", "reward", 1)))
        shadowOf(getMainLooper()).idle()
        MaxAds.revenue = 0.5
        AdController.loadAdsForPlace(AdPlace.dareward, AdScene.abmcp)
        shadowOf(getMainLooper()).idle()
        var closed = false
        // Even with a reward ad cached at higher revenue, showing oneint is expected to show
        // unit-1 and run its close callback.
        AdController.showAd(activity, AdPlace.oneint, AdScene.abmcp) { closed = true }
        shadowOf(getMainLooper()).idle()
        assertEquals(1, shows("unit-1"))
        assertEquals(true, closed)
    }

    @Test
    fun nativeAdShowsInFnavActivityAndPays() {
        place(AdSource("native-1", "fnav", 1, jzqj = "0,2000000"))
        MaxAds.revenue = 0.02
        AdController.loadAdsForPlace(AdPlace.oneint, AdScene.abmcp)
        shadowOf(getMainLooper()).idle()
        var closed = false
        AdController.showAd(activity, AdPlace.oneint, AdScene.abmcp) { closed = true }
        // A fnav source is shown by starting FnavActivity; the test builds that activity from the
        // intent it captured.
        val started = shadowOf(activity).nextStartedActivity
        val screen = Robolectric.buildActivity(FnavActivity::class.java, started).setup()
        val fnav = screen.get()
        assertEquals("native-1", fnav.adModel!!.adSource.adId)
        val impression = FirebaseAnalytics.events.single { it.first == "ad_impression" }.second
        assertEquals("fnav", impression.getString("ad_format"))
        // Closable after its 3 s countdown; closing returns to the screen, which runs its close action.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val close = fnav.requireViewById<android.view.View>(com.beatmusicplayer.app.R.id.iv_close)
        assertEquals(android.view.View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(true, fnav.isFinishing)
        // Robolectric doesn't return the result by itself, so the finished activity's code and
        // intent are delivered to the caller, whose close action then runs.
        shadowOf(activity).receiveResult(started, shadowOf(fnav).resultCode, shadowOf(fnav).resultIntent)
        assertEquals(true, closed)
        screen.pause().stop().destroy()
        // After FnavActivity is destroyed, its ad model is expected to be gone from loadedAds.
        assertEquals(false, AdController.loadedAds.values.any { it === fnav.adModel })
    }
}
