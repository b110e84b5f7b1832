package com.obrenia.music.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One ad unit of an ad place (AdConfig.inAdvArrays), as the remote config sends it. */
@Parcelize
data class AdSource(
    var adId: String,
    val advFormat: String,
    val adScale: Int,
    val closeSize: Int? = null,
    val preload_number: Int? = null,
    val interval_number: Int? = null,
    val first_display: Int? = null,
    val max_limit: Int? = null,
    val hotopen_interval_time: Int? = null,
    val jzqj: String? = null,
    val jz_gj: String? = null,
    val dsp_rank: String? = null,
    val pre_fun: String? = null,
    val cls_bt: Int? = null,
    val ga_cls_bt: Int? = null,
    val fb_cls_bt: Int? = null,
    val ga_cls_lct: Boolean? = null,
    val fb_cls_trans: Boolean? = null,
) : Parcelable
