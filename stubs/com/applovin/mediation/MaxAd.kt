// Stand-in for the AppLovin MAX SDK (not served): the ad, error and listener types the app uses.
package com.applovin.mediation

/** A loaded ad. Its revenue is the one a test set on [com.applovin.mediation.ads.MaxAds.revenue] (0 if none). */
interface MaxAd {
    val adUnitId: String
    val revenue: Double
    val networkName: String
    val networkPlacement: String
}

interface MaxError {
    val code: Int
    val message: String
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}

/** What a rewarded ad grants once watched. */
interface MaxReward

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}
