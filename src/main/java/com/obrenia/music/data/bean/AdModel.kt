/*
 * Pairs a loaded ad with its revenue and source, and passes click and revenue events on to an
 * optional listener. Until setEventListener is called, performClick and performRevenue do nothing.
 */
package com.obrenia.music.data.bean

import com.applovin.mediation.MaxAd
import ads.hasCustomConfig

data class AdModel(
    val ad: Any? = null,
    var revenue: Double,
    var adSource: AdSource,
    val time: Long = 0L,
    val maxAd: MaxAd? = null,
    var channel:String? = null,
    var group:Boolean = hasCustomConfig(),
    private var eventListener: AdEventListener? = null
) {

    fun setEventListener(listener: AdEventListener) {
        eventListener = listener
    }

    fun performClick() {
        eventListener?.onClick()
    }
    fun performRevenue() {
        eventListener?.onRevenue()
    }
}
