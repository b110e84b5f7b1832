package com.obrenia.music.ad

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.actions.BaseBindingActivity
import ads.AdCloseCountdown
import ads.AdController
import ads.DebouncedClickListener
import ads.FnavAdEventListener
import ads.ViewHeightUpdater
import ads.formulaPredict
import ads.preload
import ads.resolveAdvFormat
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.AdModel
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.databinding.ActivityFnavBinding

/**
 * The full-screen native ad that [AdController.showAd] starts for a result, with the place and
 * scene as extras: it shows the cached native ad (whose revenue is reported through the cache while
 * it shows), lets it be closed after the countdown, and on closing takes it out of the cache,
 * updates the eCPM prediction (a click counts) and preloads.
 */
class FnavActivity : BaseBindingActivity<ActivityFnavBinding>() {
    @JvmField
    var adModel: AdModel? = null

    /** Set when the ad was clicked. */
    @JvmField
    var adReady = false

    val place: String get() = intent.getStringExtra("place") ?: ""
    val scene: String get() = intent.getStringExtra("scene") ?: ""

    override fun setupViews() {
        val model = AdController.loadedAds[resolveAdvFormat("fnav")]
        val adView = model?.ad as? MaxNativeAdView
        if (adView == null) {
            finish()
            return
        }
        adModel = model
        model.setEventListener(FnavAdEventListener(this, model.maxAd, System.currentTimeMillis()))
        (adView.parent as? ViewGroup)?.removeView(adView)
        binding.root.addView(adView)
        val ivClose = adView.requireViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener(DebouncedClickListener(ivClose, this))
        // The close button's size is set per network: Meta's, Google's or the others'.
        val channel = model.channel ?: ""
        val google = channel.contains("google", true) || channel.contains("admob", true)
        ivClose.post(ViewHeightUpdater(ivClose, channel.contains("meta", true) || channel.contains("facebook", true), this, google))
        AdCloseCountdown(adView.requireViewById<TextView>(R.id.tv_time), ivClose).start()
        setResult(RESULT_OK)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdController.loadedAds.remove(resolveAdvFormat("fnav"), adModel ?: return)
        adModel?.formulaPredict(adReady) { preload(AdPlace.valueOf(place), AdScene.valueOf(scene)) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
