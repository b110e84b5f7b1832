package com.obrenia.music.ui.activity

import android.os.Bundle
import android.util.Log
import ads.recordShowEvent
import app.startup.AdController
import app.ui.actions.AlbumDetailAddPlaylistClickListener
import app.ui.actions.AlbumDetailBackClickListener
import app.ui.actions.AlbumDetailClickListener
import app.ui.actions.AlbumDetailRefresher
import app.ui.actions.AlbumDetailSearchClickListener
import app.ui.actions.AlbumDetailSetupLambda
import app.ui.actions.AlbumDetailShuffleClickListener
import app.ui.actions.AlbumSelectionLambda
import app.ui.actions.BaseBindingActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.AlbumDetail
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.databinding.ActivityAlbumDetailBinding

/**
 * An album or playlist (extra "data") with its songs: shuffle, download all, add to the library.
 * The extras "chart", "square" and "rectangle" say which feed opened it (charts, zalbums, calbums);
 * a non-zero "notification" says it was opened from a push.
 */
class AlbumDetailActivity : BaseBindingActivity<ActivityAlbumDetailBinding>() {
    val albumDetailOf: AlbumDetail by lazy { intent.getParcelableExtra<AlbumDetail>("data")!! }

    /** The loaded album, set by AlbumDetailLoader; null until it has loaded. */
    @JvmField
    var customAlbum: CustomAlbum? = null

    private val chart by lazy { intent.getBooleanExtra("chart", false) }
    private val rectangle by lazy { intent.getBooleanExtra("rectangle", false) }
    private val notification by lazy { intent.getIntExtra("notification", notificationDefault) }

    /** Opened from a square album card (the "zalbums" events). */
    @JvmField
    val squareFlag: Lazy<Boolean> = lazy { intent.getBooleanExtra("square", false) }

    @JvmField
    val fromZAlbums: Lazy<Boolean> = squareFlag

    fun isChart() = chart

    fun isFromCharts() = chart

    /** Opened from a big rectangle card (the "calbums" events). */
    fun isSquare() = rectangle

    fun isFromCAlbums() = rectangle

    override fun setupViews() {
        binding.recyclerView.linear().setup(AlbumDetailSetupLambda(this))
        binding.state.onRefresh { AlbumDetailRefresher(this@AlbumDetailActivity, "detail-${albumDetailOf.id}").invoke(this, it) }
        binding.state.showLoading()
        MusicDatabase.DaoProvider.getCustomAlbumDao().observeAll()
            .observe(this) { AlbumSelectionLambda(this).invoke(it) }
        binding.ivBack.setOnClickListener(AlbumDetailBackClickListener(binding.ivBack, this))
        binding.ivSearch.setOnClickListener(AlbumDetailSearchClickListener(binding.ivSearch, this))
        binding.shuffleView.setOnClickListener(AlbumDetailShuffleClickListener(binding.shuffleView, this))
        binding.downloadView.setOnClickListener(AlbumDetailClickListener(binding.downloadView, this))
        binding.addView.setOnClickListener(AlbumDetailAddPlaylistClickListener(binding.addView, this))
        if (notification == notificationDefault) recordShowEvent(AdPlace.oneint, AdScene.abmcp)
        else logPushClick(notification)
    }

    companion object {
        const val notificationDefault = 0

        @JvmStatic
        fun albumDetailOf(activity: AlbumDetailActivity) = activity.albumDetailOf
    }
}

/** Logs the click on push notice [type] and the shared "push_all_CK". */
internal fun logPushClick(type: Int) {
    for (event in listOf("push${type}_CK", "push_all_CK")) {
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent(event, bundle)
            Log.i("logEvent", "$event   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }
}
