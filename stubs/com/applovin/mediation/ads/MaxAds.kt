// Stand-in for the AppLovin MAX SDK (not served): interstitial, app-open and rewarded ads. An ad loads
// when asked (the listener hears of it on the main thread); showing it calls the displayed callback,
// pays the revenue a test set (none otherwise), rewards the user of a rewarded ad as if it was watched
// to its end, and calls the hidden callback.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

/** What the stand-in ads are worth: [revenue] is set by a test's own call. */
object MaxAds {
    @JvmStatic var revenue: Double? = null

    internal class Ad(override val adUnitId: String, val paid: Double?) : MaxAd {
        override val revenue get() = paid ?: 0.0
        override val networkName get() = "AppLovin"
        override val networkPlacement get() = ""
    }

    internal fun load(adUnitId: String, loaded: (MaxAd) -> Unit) {
        val ad = Ad(adUnitId, revenue)
        Handler(Looper.getMainLooper()).post { loaded(ad) }
    }
}

open class MaxFullscreenAd internal constructor(val adUnitId: String) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var ad: MaxAds.Ad? = null
    val isReady get() = ad != null

    fun setListener(listener: MaxAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) { revenueListener = listener }
    fun loadAd() = MaxAds.load(adUnitId) { ad = it as MaxAds.Ad; listener?.onAdLoaded(it) }

    internal fun show() {
        val shown = ad ?: return
        ad = null
        listener?.onAdDisplayed(shown)
        if (shown.paid != null) revenueListener?.onAdRevenuePaid(shown)
        (listener as? MaxRewardedAdListener)?.onUserRewarded(shown, object : MaxReward {})
        listener?.onAdHidden(shown)
    }
}

class MaxInterstitialAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId) {
    fun showAd(activity: Activity) = show()
}

class MaxAppOpenAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId) {
    fun showAd() = show()
}

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAd(adUnitId) {
    fun showAd(activity: Activity) = show()

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, context: Context) = MaxRewardedAd(adUnitId)
    }
}
