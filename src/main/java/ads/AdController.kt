/*
 * Loads, caches and shows mediated ads for named app places through AppLovin MAX, and reports
 * requests and loads to Adjust. loadAdsForPlace reads the place's AdConfig from configs and groups
 * its sources by resolved format. For each format that has no valid cached ad and no load in
 * flight, it picks sources by adScale, eCPM bands and show caps, then calls a per-format loader.
 * Each loader sets loadingFlags to true, and its callbacks store an AdModel in loadedAds under the
 * format key and clear the flag. showAd later shows the cached model with the highest revenue
 * according to its format, while only showReward serves the reward ad.
 */
package ads

import android.content.Intent
import android.util.Log
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.ads.AdUtils
import app.startup.AdController.application
import app.startup.AdController.resumeTimeoutSeconds
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import country.detect.AdController.applyConfig
import country.detect.getCountryCode
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.beatmusicplayer.app.R
import com.obrenia.music.ad.FnavActivity
import com.obrenia.music.data.bean.AdConfig
import com.obrenia.music.data.bean.AdModel
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.AdSource
import kotlin.jvm.internal.Ref

object AdController {

    /**
     * Holds the configuration for each place. loadAdsForPlace fills it through applyConfig when it
     * is empty, and pickUsefulSource reads the AdPlace.useful entry from it.
     */
    @JvmField
    val configs = LinkedHashMap<AdPlace, AdConfig>()

    /**
     * Holds at most one cached ad per format key. A new load for the same key replaces the older
     * model, and showAd chooses across keys by revenue.
     */
    @JvmField
    val loadedAds = LinkedHashMap<String, AdModel>()

    /**
     * Is true while a request for that format key is in flight, so loadAdsForPlace skips the
     * format. Every load and load-failure callback shown here sets it back to false.
     */
    @JvmField
    val loadingFlags = LinkedHashMap<String, Boolean>()

    /**
     * Counts finished interstitial and native loads, successful or failed, for the start and
     * htstart places. hasAllAdFormats compares it with a number of formats.
     */
    var startCount = 0

    /**
     * Returns true when the number of distinct advFormat values configured for place equals
     * startCount. Example: a place with int and fnav sources gives 2, so the result turns true
     * after two start loads have reported. A place with no config yields null, which never equals
     * the count, so the result is false.
     */
    fun hasAllAdFormats(place: AdPlace): Boolean {

        return configs[place]?.inAdvArrays
            ?.distinctBy { it.advFormat }
            ?.size == startCount
    }

    @JvmStatic
    fun recordStartPlace(place: AdPlace) {

        // Other places leave the counter untouched.
        if (place == AdPlace.start || place == AdPlace.htstart) {
            startCount++
        }
    }

    @JvmStatic
    fun loadAdsForPlace(place: AdPlace, scene: AdScene) {

        // No ad is requested until this preference is set.
        if (!AppPrefs.umpJudged2) {
            return
        }

        if (configs.isEmpty()) {
            // Fills configs on first use. If the place is still absent afterwards, the next line
            // returns.
            applyConfig(null)
        }

        val config = configs[place] ?: return

        // A place loads only when closeSwitch is true and it lists at least one source.
        if (!config.closeSwitch || config.inAdvArrays.isEmpty()) {
            return
        }

        // A value of exactly 1000000f in either preference acts as a marker. A format with the
        // marker is loaded from its highest-adScale source instead of by eCPM band.
        val intAdEcpm = AppPrefs.intAdEcpm2
        val fnavAdEcpm = AppPrefs.fnavAdEcpm2

        // Sources are grouped by resolved format, so each group maps to one loadingFlags and
        // loadedAds key and to at most one branch below.
        config.inAdvArrays
            .groupBy { resolveAdvFormat(it.advFormat) }
            .forEach { (format, sources) ->

                if (isCacheValid(resolveAdvFormat(format)) || loadingFlags[resolveAdvFormat(format)] == true) {
                    // Skipping here keeps one cached ad and one request per format.
                    return@forEach
                }

                when (format) {

                    "open" -> {
                        // Open ads take only the highest-adScale source and are not banded by
                        // eCPM.
                        val source = sources.maxBy { it.adScale }
                        val displayedTimes = parseWeightMap(AppPrefs.fullAdShowTimes2)[source.adId] ?: 0
                        // Applies the show cap: the ad unit's display count from fullAdShowTimes2
                        // is compared with max_limit, or with 1000 when max_limit is null.
                        // Example: 1000 displays and no limit stop the request.
                        if (displayedTimes >= (source.max_limit ?: 1000)) {
                            return@forEach
                        }

                        loadingFlags[source.advFormat] = true

                        val requestTime = System.currentTimeMillis()
                        // The listener is set before loadAd and receives requestTime, so the load
                        // report can carry the same value.
                        val ad = MaxAppOpenAd(source.adId, application)
                        ad.setListener(OpenAdLoadListener(source, ad, place, scene, requestTime))
                        ad.loadAd()

                        // For htstart, the resume timeout is taken from the source at request
                        // time, and is 15 seconds when unset.
                        if (place == AdPlace.htstart) {
                            resumeTimeoutSeconds = source.hotopen_interval_time ?: 15
                        }
                        // Sends the request report. Its req_id holds requestTime, the same value
                        // that trackAdEventSimple receives on load.
                        val event = AdjustEvent("mgqlvz")
                        event.addCallbackParameter("ggw_cs", place.name)
                        event.addCallbackParameter("ggid_cs", source.adId)
                        event.addCallbackParameter("ggcj_name", scene.name)
                        event.addCallbackParameter("ggtype_goo", source.advFormat)
                        event.addCallbackParameter("req_id", requestTime.toString())
                        Adjust.trackEvent(event)
                        Log.d("AdController", "loadOpen start --- place=$place, scene=$scene, $source")
                    }

                    "reward" -> loadReward(place, scene, sources.maxBy { it.adScale })

                    "int" -> {
                        // With the marker value, the best int source is loaded through
                        // pickUsefulSource. Otherwise, every source whose jzqj band holds the
                        // stored eCPM is loaded.
                        if (intAdEcpm == 1000000f) {
                            loadInterstitial(place, scene, pickUsefulSource(sources.maxBy { it.adScale }))
                        } else {
                            // Several bands can match, so more than one loadInterstitial call can
                            // run. Each call writes the same loadedAds key, and the model that
                            // loads last stays cached.
                            sources.forEach { s ->
                                val nums = s.jzqj?.split(",")
                                // jzqj is split on commas: the first part gives an exclusive
                                // minimum and the last part an inclusive maximum. Example: "2,4"
                                // loads for eCPM 2.5 but not for eCPM 2. A null jzqj gives 0 to 0,
                                // a band that no value falls in.
                                val min = nums?.first()?.toFloat() ?: 0f
                                val max = nums?.last()?.toFloat() ?: 0f
                                if (intAdEcpm > min && intAdEcpm <= max) {
                                    loadInterstitial(place, scene, pickUsefulSource(s))
                                }
                            }
                        }
                    }

                    "fnav" -> {
                        // Applies the same rule as the int branch, using native sources and
                        // fnavAdEcpm2.
                        if (fnavAdEcpm == 1000000f) {
                            loadNative(place, scene, pickUsefulSource(sources.maxBy { it.adScale }))
                        } else {
                            sources.forEach { s ->
                                val nums = s.jzqj?.split(",")
                                val min = nums?.first()?.toFloat() ?: 0f
                                val max = nums?.last()?.toFloat() ?: 0f
                                if (fnavAdEcpm > min && fnavAdEcpm <= max) {
                                    loadNative(place, scene, pickUsefulSource(s))
                                }
                            }
                        }
                    }

                    "full" -> {

                        // This group draws from all int and fnav sources of the place by raw
                        // advFormat. If only int holds the marker, the best int source loads. If
                        // only fnav holds it, the best fnav source loads. If neither does, the
                        // higher eCPM picks the format and the band.
                        if (intAdEcpm != 1000000f || fnavAdEcpm != 1000000f) {

                            if (intAdEcpm == 1000000f) {

                                config.inAdvArrays
                                    .filter { it.advFormat == "int" }
                                    .maxByOrNull { it.adScale }
                                    ?.let { loadInterstitial(place, scene, pickUsefulSource(it)) }

                            } else if (fnavAdEcpm == 1000000f) {

                                config.inAdvArrays
                                    .filter { it.advFormat == "fnav" }
                                    .maxByOrNull { it.adScale }
                                    ?.let { loadNative(place, scene, pickUsefulSource(it)) }

                            } else {

                                // Ties go to fnav, since int wins only when strictly higher.
                                // Example: int at 2.5 and fnav at 1.8 choose int, and an int
                                // source with jzqj "2,4" is loaded.
                                val ecpm = if (intAdEcpm > fnavAdEcpm) intAdEcpm else fnavAdEcpm
                                val winnerFormat = if (intAdEcpm > fnavAdEcpm) "int" else "fnav"

                                config.inAdvArrays
                                    .filter { it.advFormat == winnerFormat }
                                    .forEach { s ->

                                        val nums = s.jzqj?.split(",")
                                        val min = nums?.first()?.toFloat() ?: 0f
                                        val max = nums?.last()?.toFloat() ?: 0f

                                        if (ecpm > min && ecpm <= max) {

                                            val source = pickUsefulSource(s)

                                            if (winnerFormat == "int") {
                                                loadInterstitial(place, scene, source)
                                            } else {
                                                loadNative(place, scene, source)
                                            }
                                        }
                                    }
                            }

                        } else {

                            // When both preferences hold the marker, the single highest-adScale
                            // source of any format loads. Any source whose format is not "int"
                            // goes to the native loader.
                            config.inAdvArrays.maxByOrNull { it.adScale }?.let {
                                val format = if (it.advFormat == "int") "int" else "fnav"

                                if (format == "int") {
                                    loadInterstitial(place, scene, pickUsefulSource(it))
                                } else {
                                    loadNative(place, scene, pickUsefulSource(it))
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Requests one interstitial for source unless its display cap is reached, and caches it under
     * the resolved format key on load.
     */
    private fun loadInterstitial(
        place: AdPlace,
        scene: AdScene,
        source: AdSource
    ) {
        val displayedTimes = parseWeightMap(AppPrefs.fullAdShowTimes2)[source.adId] ?: 0

        if (displayedTimes >= (source.max_limit ?: 1000)) {
            return
        }
        loadingFlags[resolveAdvFormat(source.advFormat)] = true
        val requestTime = System.currentTimeMillis()
        val ad = MaxInterstitialAd(source.adId, application).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // When isAdmobTestMode() is true, revenue is a random 10, 20 or 30, and that
                    // value drives showAd's highest-revenue choice.
                    val revenue = if (isAdmobTestMode()) listOf(10, 20, 30).random().toDouble() else ad.revenue
                    // The stored ad is the MaxInterstitialAd itself (this@apply), which showAd
                    // later casts back.
                    loadedAds[resolveAdvFormat(source.advFormat)] = AdModel(
                        ad = this@apply,
                        revenue = revenue,
                        adSource = source,
                        time = System.currentTimeMillis()
                    )
                    loadingFlags[resolveAdvFormat(source.advFormat)] = false
                    Log.d("AdController", "loadInt successful --- place=$place, scene=$scene，revenue=$revenue")
                    AdUtils.trackAdEventSimple(revenue, requestTime, place.name, source.adId, ad.networkName, scene.name, source.advFormat, ad.networkPlacement, hasCustomConfig())
                    // Success and failure both count toward startCount, so hasAllAdFormats
                    // measures finished attempts, not filled ads.
                    recordStartPlace(place)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Log.d("AdController", "loadInt failed --- place=$place, scene=$scene, code=${error.code}")
                    loadingFlags[resolveAdvFormat(source.advFormat)] = false
                    recordStartPlace(place)
                }

                override fun onAdDisplayed(ad: MaxAd) {}

                override fun onAdHidden(ad: MaxAd) {}

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

                override fun onAdClicked(ad: MaxAd) {}
            })
        }
        // The timeout is set at request time, before any load result arrives.
        if (place == AdPlace.htstart) {
            resumeTimeoutSeconds = source.hotopen_interval_time ?: 15
        }
        val event = AdjustEvent("mgqlvz")
        event.addCallbackParameter("ggw_cs", place.name)
        event.addCallbackParameter("ggid_cs", source.adId)
        event.addCallbackParameter("ggcj_name", scene.name)
        event.addCallbackParameter("ggtype_goo", source.advFormat)
        event.addCallbackParameter("req_id", requestTime.toString())
        Adjust.trackEvent(event)
        Log.d("AdController", "loadInt start --- place=$place, scene=$scene, $source")
        // loadAd runs last, after the listener and the request report are in place.
        ad.loadAd()
    }

    /** A reward ad (the download-all reward), cached as the other formats are: one per format. */
    private fun loadReward(place: AdPlace, scene: AdScene, source: AdSource) {
        // The reward key is the raw advFormat, and no show cap is checked here. Setting the flag
        // first stops loadAdsForPlace from starting a second request.
        loadingFlags[source.advFormat] = true
        val requestTime = System.currentTimeMillis()
        // The instance comes from getInstance for the ad unit id. The same object is stored in the
        // model and cast back in showReward.
        val rewarded = MaxRewardedAd.getInstance(source.adId, application)
        rewarded.setListener(object : RewardAdListener() {
            override fun onAdLoaded(ad: MaxAd) {
                // Revenue is taken from the SDK even in test mode, unlike in the interstitial and
                // native loaders.
                loadedAds[source.advFormat] = AdModel(ad = rewarded, revenue = ad.revenue, adSource = source, time = System.currentTimeMillis())
                loadingFlags[source.advFormat] = false
                Log.d("AdController", "loadReward successful --- place=$place, scene=$scene")
                AdUtils.trackAdEventSimple(ad.revenue, requestTime, place.name, source.adId, ad.networkName, scene.name, source.advFormat, ad.networkPlacement, hasCustomConfig())
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.d("AdController", "loadReward failed --- place=$place, scene=$scene, code=${error.code}")
                loadingFlags[source.advFormat] = false
            }
        })
        rewarded.loadAd()
    }

    /** A reward ad's callbacks, none heard unless overridden. */
    private open class RewardAdListener : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        override fun onAdClicked(ad: MaxAd) {}
    }

    /**
     * Requests one native ad, renders it into a new view on load and caches the view rather than
     * the loader.
     */
    private fun loadNative(
        place: AdPlace,
        scene: AdScene,
        source: AdSource
    ) {
        val displayedTimes = parseWeightMap(AppPrefs.fullAdShowTimes2)[source.adId] ?: 0
        if (displayedTimes >= (source.max_limit ?: 1000)) {
            return
        }
        loadingFlags[resolveAdvFormat(source.advFormat)] = true
        val requestTime = System.currentTimeMillis()
        val ad = MaxNativeAdLoader(source.adId, application).apply {
            setNativeAdListener(object : MaxNativeAdListener() {

                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // In test mode, both revenue and network name are random picks, and the name
                    // decides the layout below.
                    val revenue = if (isAdmobTestMode()) listOf(10, 20, 30).random().toDouble() else ad.revenue
                    val subChannel: String = if (isAdmobTestMode()) listOf("admob", "meta", "other").random() else ad.networkName
                        // The layout_fnav_ga layout is used only when ga_cls_lct is true and the
                        // network name contains google or admob, ignoring case.
                        val layout = if (source.ga_cls_lct == true &&
                                (subChannel.contains("google", true) || subChannel.contains("admob", true))) {
                            R.layout.layout_fnav_ga
                        } else R.layout.layout_fnav

                        // The binder maps the SDK's title, body, icon, media, action and options
                        // slots to view ids in the chosen layout.
                        val nativeView = MaxNativeAdViewBinder.Builder(layout)
                            .setTitleTextViewId(R.id.tv_headline)
                            .setBodyTextViewId(R.id.tv_body)
                            .setIconImageViewId(R.id.iv_icon)
                            .setMediaContentViewGroupId(R.id.mediaView)
                            .setCallToActionButtonId(R.id.tv_action)
                            .setOptionsContentViewGroupId(R.id.options_view)
                            .build()
                        val maxNativeAdView = MaxNativeAdView(
                            nativeView,
                            application
                        )

                    // render fills the new view from the loaded ad before it is cached.
                    render(
                        maxNativeAdView,
                        ad
                    )
                    // The model keeps the view together with the MaxAd and the channel name.
                    loadedAds[resolveAdvFormat(source.advFormat)] = AdModel(
                        ad = maxNativeAdView,
                        revenue = revenue,
                        adSource = source,
                        time = System.currentTimeMillis(),
                        maxAd = ad,
                        channel = subChannel
                    )
                    loadingFlags[resolveAdvFormat(source.advFormat)] = false
                    AdUtils.trackAdEventSimple(revenue, requestTime, place.name, source.adId, ad.networkName, scene.name, source.advFormat, ad.networkPlacement, hasCustomConfig())
                    Log.d("AdController", "loadNav successful --- place=$place, scene=$scene，revenue=$revenue")
                    recordStartPlace(place)
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    loadingFlags[resolveAdvFormat(source.advFormat)] = false
                    Log.d("AdController", "loadNav failed --- place=$place, scene=$scene, code=${error.code}")
                    recordStartPlace(place)
                }

                // The click and revenue callbacks look up the model cached under the key when they
                // fire, so they act on whatever model is stored there at that time.
                override fun onNativeAdClicked(ad: MaxAd) {
                    loadedAds[resolveAdvFormat(source.advFormat)]?.performClick()
                }
            })
            setRevenueListener(MaxAdRevenueListener { loadedAds[resolveAdvFormat(source.advFormat)]?.performRevenue() })
        }
                    if (place == AdPlace.htstart) {
                        resumeTimeoutSeconds = source.hotopen_interval_time ?: 15
                    }
        val event = AdjustEvent("mgqlvz")
        event.addCallbackParameter("ggw_cs", place.name)
        event.addCallbackParameter("ggid_cs", source.adId)
        event.addCallbackParameter("ggcj_name", scene.name)
        event.addCallbackParameter("ggtype_goo", source.advFormat)
        event.addCallbackParameter("req_id", requestTime.toString())
        Adjust.trackEvent(event)
        Log.d("AdController", "loadNav start --- place=$place, scene=$scene, $source")
        ad.loadAd()
    }

    /**
     * Shows the cached ad with the highest revenue, leaving out reward. doWhenClose runs through
     * the chosen format's close path. When no ad is cached, or when an open ad is picked for a
     * place other than start and htstart, doWhenClose is not called and a load for place starts
     * instead.
     */
    @JvmStatic
    @JvmOverloads
    fun showAd(
        activity: FragmentActivity,
        place: AdPlace,
        scene: AdScene,
        showTimes: Int = 0,
        doWhenClose: () -> Unit = {}
    ) {

        // Returns at once, without calling doWhenClose, when isCloseSwitchOn() is false.
        if (!place.isCloseSwitchOn()) return
        // A cached reward ad is shown by showReward alone, so it takes no part in the choice below.
        val loadedAds = loadedAds.filterKeys { it != "reward" }

        // maxByOrNull keeps the first of equal revenues in insertion order. Example: int at 0.02
        // and fnav at 0.05 picks fnav.
        when (loadedAds.maxByOrNull { it.value.revenue }?.value?.adSource?.advFormat) {
            "int" -> {
                val doWhenClose1 = ActionInvoker(doWhenClose)
                // The cast holds because the int loader stores MaxInterstitialAd models.
                val ad: MaxInterstitialAd = loadedAds.maxByOrNull { it.value.revenue }?.value?.ad as MaxInterstitialAd
                // doWhenShow starts false and is passed to the listener by reference, so both
                // share one flag.
                val doWhenShow = Ref.BooleanRef()
                val createTime = System.currentTimeMillis()
                ad.setListener(
                    InterstitialAdListener(
                        loadedAds.maxByOrNull { it.value.revenue }?.value!!,
                        place,
                        scene,
                        doWhenClose1,
                        doWhenShow,
                        createTime
                    )
                )

                ad.setRevenueListener(AdRevenueListener(place, loadedAds.maxByOrNull { it.value.revenue }?.value!!, scene, createTime))
                // The show count is recorded with showTimes before showAd runs.
                setShowTimes(
                    place,
                    showTimes
                )
                ad.showAd(activity)
            }

            "fnav" -> {
                // Native ads are shown inside FnavActivity, which receives the place and scene
                // names as extras.
                val intent = Intent(activity, FnavActivity::class.java).apply {
                    putExtra("place", place.name)
                    putExtra("scene", scene.name)
                }
                val doWhenResult = { _: ActivityResult? -> doWhenClose() }
                try {
                    val launcherRef = Ref.ObjectRef<ActivityResultLauncher<Intent>>()
                    // Registering through activityResultRegistry with a key, instead of
                    // registerForActivityResult, works after the activity has started. The counter
                    // keeps each key distinct.
                    launcherRef.element = activity.activityResultRegistry.register(
                        "activity_rq#${counter.getAndIncrement()}_music",
                        ActivityResultContracts.StartActivityForResult(),
                        { doWhenResult(it) }
                    )
                    // The observer gets the launcher reference and the activity, and launch runs
                    // only after the observer is added.
                    activity.lifecycle.addObserver(ActivityResultCleanupObserver(launcherRef, activity))
                    launcherRef.element?.launch(intent)
                } catch (e: Exception) {
                    Log.e("AdController", "FnavActivity Error---${e.message}")
                    // On any failure, doWhenClose still runs, with a null result.
                    doWhenResult.invoke(null)
                }
                // The show count is recorded even if launch threw.
                setShowTimes(place, showTimes)
            }

            "open" -> {
                // Open ads show only for start and htstart. Other places start a load and return.
                if (place != AdPlace.htstart && place != AdPlace.start) {
                    loadAdsForPlace(place, scene)
                    return
                }
                val doWhenClose1 = ActionRunner(doWhenClose)
                val ad: MaxAppOpenAd = loadedAds.maxByOrNull { it.value.revenue }?.value?.ad as MaxAppOpenAd
                val createTime = System.currentTimeMillis()
                ad.setListener(AppOpenAdListener(loadedAds.maxByOrNull { it.value.revenue }?.value!!, place, scene, doWhenClose1, createTime))
                ad.setRevenueListener(AdRevenueListener(place, loadedAds.maxByOrNull { it.value.revenue }?.value!!, scene, createTime))
                // MaxAppOpenAd is shown here without an activity.
                ad.showAd()
            }

            else -> loadAdsForPlace(place, scene)
        }
    }

    /** Shows the cached reward ad (used once); [onRewarded] runs when the user has earned its reward. */
    @JvmStatic
    fun showReward(activity: FragmentActivity, place: AdPlace, scene: AdScene, onRewarded: () -> Unit) {
        // Removing the model first means each cached reward ad is shown at most once. Without one,
        // the call returns and onRewarded never runs.
        val model = loadedAds.remove("reward") ?: return
        val ad = model.ad as MaxRewardedAd
        // Replaces the load listener, and only onUserRewarded does any work.
        ad.setListener(object : RewardAdListener() {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = onRewarded()
        })
        ad.setRevenueListener(AdRevenueListener(place, model, scene, System.currentTimeMillis()))
        ad.showAd(activity)
    }

    /**
     * Swaps in another ad unit id for source when the AdPlace.useful config has a matching country
     * entry and eCPM band. Otherwise, source is returned unchanged.
     */
    private fun pickUsefulSource(source: AdSource): AdSource {

        return try {
            val result = configs[AdPlace.useful]

            if (result == null || !result.closeSwitch) {
                source
            } else {
                // Any format other than int uses fnavAdEcpm2.
                val adEcpm = if (source.advFormat == "int") AppPrefs.intAdEcpm2 else AppPrefs.fnavAdEcpm2

                // Candidates share the source's advFormat and contain the country code in jz_gj as
                // a substring, ignoring case.
                val matchList = result.inAdvArrays
                    .filter { item ->
                        source.advFormat == item.advFormat &&
                                item.jz_gj?.contains(getCountryCode(), true) == true
                    }

                // The first matching item in list order wins.
                val target = matchList.firstNotNullOfOrNull { item ->
                    val items = item.jz_gj?.split("-") ?: return@firstNotNullOfOrNull source
                    // jz_gj and jzqj are parallel lists split on "-", so the country's position in
                    // jz_gj picks the band in jzqj. Example: jz_gj "US-GB" with jzqj "1,3-0.5,2"
                    // and country GB gives index 1 and band "0.5,2", so eCPM 1.2 matches.
                    val index = items.indexOfFirst { it.contains(getCountryCode(), true) }

                    // A missing band gives 0 to 0, so that item cannot match.
                    val bounds = item.jzqj
                        ?.split("-")
                        ?.getOrNull(index)
                        ?.split(",")

                    val min = bounds?.first()?.toFloat() ?: 0f
                    val max = bounds?.last()?.toFloat() ?: 0f

                    if (adEcpm > min && adEcpm <= max) {
                        Log.i("AdController", "useful source: $item")
                        item
                    } else {
                        null
                    }
                }

                if (target != null) {
                    // Only adId changes. The other fields, such as advFormat and max_limit, stay
                    // as they were in source.
                    source.copy(adId = target.adId)
                } else {
                    source
                }
            }

        } catch (e: Exception) {
            // Any exception, such as a band that does not parse as a number, returns source as
            // given.
            source
        }
    }
}
