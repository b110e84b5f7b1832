// Stand-in for the AppLovin MAX SDK (not served): native ads. The loader loads when asked and
// reports the ad with an empty view; render binds the ad to the app's view, whose first showing
// on screen pays the revenue a test set (none otherwise) and whose taps are the ad's clicks.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAds

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
}

class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int) {
    class Builder(private val layoutResourceId: Int) {
        fun setTitleTextViewId(id: Int) = this
        fun setBodyTextViewId(id: Int) = this
        fun setIconImageViewId(id: Int) = this
        fun setMediaContentViewGroupId(id: Int) = this
        fun setCallToActionButtonId(id: Int) = this
        fun setOptionsContentViewGroupId(id: Int) = this
        fun build() = MaxNativeAdViewBinder(layoutResourceId)
    }
}

class MaxNativeAdView(binder: MaxNativeAdViewBinder?, context: Context) : FrameLayout(context) {
    internal var onShown: (() -> Unit)? = null

    init {
        if (binder != null) LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onShown?.invoke()
        onShown = null
    }
}

class MaxNativeAdLoader(private val adUnitId: String, private val context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) { revenueListener = listener }
    fun loadAd() = MaxAds.load(adUnitId) { listener?.onNativeAdLoaded(MaxNativeAdView(null, context), it) }

    fun render(view: MaxNativeAdView, ad: MaxAd): Boolean {
        view.setOnClickListener { listener?.onNativeAdClicked(ad) }
        view.onShown = { if ((ad as MaxAds.Ad).paid != null) revenueListener?.onAdRevenuePaid(ad) }
        return true
    }
}
