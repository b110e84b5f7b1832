/*
 * A CoordinatorLayout that hosts the music player as a bottom sheet, with a short peek bar and a
 * full expanded player. On construction it inflates its binding into itself, trims controls for
 * organic users, sets the peek height from the host activity, and wires LiveData observers and
 * click listeners, most of which receive this view to act on. Incoming state comes from the
 * controller's current state and queue, liked albums, shuffle, cycle mode, quality preferences and
 * the shared flagState. Callers move the sheet with collapse and expand, query it with isExpanded,
 * and can register a Float slide listener.
 */
package com.obrenia.music.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.PagerSnapHelper

import com.beatmusicplayer.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.databinding.ViewPlayerBinding
import com.obrenia.music.ui.activity.HomeActivity
import com.obrenia.music.ui.activity.LocalActivity

import app.player.ui.ArtistClickListener
import app.player.ui.CycleClickListener
import app.player.ui.CycleModeObserver
import app.player.ui.DownloadClickListener
import app.player.ui.InitViewCoroutine
import app.player.ui.LikeAlbumSelectionListener
import app.player.ui.LyricsClickListener
import app.player.ui.MeteredQualityObserver
import app.player.ui.MoreMenuClickListener
import app.player.ui.NextTrackClick
import app.player.ui.PlayButtonClickListener
import app.player.ui.PlayButtonClickListener2
import app.player.ui.PlayerAdCallback
import app.player.ui.PlayerClickListener
import app.player.ui.PlayerLikeClickListener
import app.player.ui.PlayerPlayClickListener
import app.player.ui.PlayerSeekBarListener
import app.player.ui.PlayerSongChangeListener
import app.player.ui.PlaylistAdapterSetup
import app.player.ui.PreviousTrackClick
import app.player.ui.QualityTextObserver
import app.player.ui.RelatedClickListener
import app.player.ui.SaveClickListener
import app.player.ui.SearchClickListener
import app.player.ui.SheetCallback
import app.player.ui.ShuffleClickListener
import app.player.ui.ShuffleStateObserver
import app.player.ui.SongListObserver
import app.player.ui.SongMenuClickListener
import app.player.ui.SwitchScrollListener
import app.player.ui.UpNextClickListener
import app.player.ui.ConsoleClickListener

import app.startup.AdController
import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.download2.PlayerUtils
import ads.binder.CoroutineLauncher

import androidx.core.content.ContextCompat
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
class PlayerView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through reflection
     * with attach set to true, so the layout becomes a child of this view; it is declared before
     * init, so it is ready when init runs.
     */
    @JvmField
    val binding: ViewPlayerBinding =
        ViewPlayerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(
            null,
            LayoutInflater.from(context),
            this,
            true
        ) as ViewPlayerBinding

    /**
     * The behavior is read from the sheet's layout params, so bottomSheetLayout must be a direct
     * child whose params carry a BottomSheetBehavior; anything else throws on first access.
     */
    val bottomSheet by lazy {
        val layoutParams = binding.bottomSheetLayout.layoutParams
        if (layoutParams !is LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        when (val behavior = layoutParams.behavior) {
            is BottomSheetBehavior<*> -> behavior as BottomSheetBehavior<View>
            else -> throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }

    var lastPosition = 0
    /**
     * Null until setOnSlideListener is called.
     */
    var slideListener: ((Float) -> Unit)? = null
    /**
     * Turns rotateLayout one full circle every 30 seconds at constant speed and repeats without
     * end; it is built on first use and not started here.
     */
    val rotateAnim by lazy {
        ObjectAnimator.ofFloat(binding.rotateLayout, "rotation", 0f, 360f).apply {
            duration = 30000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    /**
     * Begins as a default SongEntity rather than null, so readers need no null check before a song
     * arrives.
     */
    @JvmField
    var currentSong = SongEntity()

    init {
        // With the download, lyrics, related and quality views gone, tvNext is centered and its
        // padding cleared, and the progress bars and thumb switch to alternate drawables.
        if (AdController.isOrganicUser()) {
            binding.bottomDownload.visibility = View.GONE
            binding.fullDownload.visibility = View.GONE
            binding.download.visibility = View.GONE
            binding.tvLyrics.visibility = View.GONE
            binding.tvRelated.visibility = View.GONE
            binding.tvNext.gravity = Gravity.CENTER
            binding.tvNext.setPadding(0, 0, 0, 0)
            binding.tvQuality.visibility = View.GONE
            binding.bottomBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_bottom_player2)
            binding.fullBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_full_player2)
            binding.fullBar.thumb = ContextCompat.getDrawable(context, R.drawable.shape_thumb2)
        }
        // DIP values are scaled by system density and truncated: at density 2.0, 112dp gives 224
        // px in HomeActivity or LocalActivity and 60dp gives 120 px elsewhere.
        val height = when (context) {
            is HomeActivity, is LocalActivity -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 112f, Resources.getSystem().displayMetrics
            ).toInt()
            else -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics
            ).toInt()
        }
        // This is the first access to bottomSheet, so a missing behavior fails here, during
        // construction; true animates the peek change.
        bottomSheet.setPeekHeight(height, true)

        val sheetCallback = SheetCallback(this@PlayerView)
        bottomSheet.addBottomSheetCallback(sheetCallback)
        // If no base activity is found, none of these observers are registered; otherwise each is
        // tied to that activity's lifecycle.
        PlayerUtils.findBaseActivity(context)?.let { baseActivity ->
            AdController.getAdController().currentState
                .observe(baseActivity, FunctionObserver(PlayerSongChangeListener(this@PlayerView)))
            MusicDatabase.DaoProvider.getLikeAlbumDao().observeAll().observe(baseActivity, FunctionObserver(LikeAlbumSelectionListener(this@PlayerView)))
            AppPrefs.isShuffle().observe(baseActivity, FunctionObserver(ShuffleStateObserver(this@PlayerView)))
            AppPrefs.cycleMode.observe(baseActivity, FunctionObserver(CycleModeObserver(this@PlayerView)))
            // flagState lives in the companion, so every PlayerView observes the same flag.
            flagState.observe(baseActivity, FunctionObserver(PlayerAdCallback(this@PlayerView)))
            AppPrefs.wifiPlayQuality
                .observe(baseActivity, FunctionObserver(QualityTextObserver(this@PlayerView)))
            AppPrefs.cellularPlayQuality
                .observe(baseActivity, FunctionObserver(MeteredQualityObserver(this@PlayerView)))
            AdController.getAdController().queue
                .observe(baseActivity, FunctionObserver(SongListObserver(this@PlayerView)))
        }

        // Passes the launched block's receiver to InitViewCoroutine, which carries on setup with
        // this view.
        CoroutineLauncher.launchOnView(this@PlayerView) { InitViewCoroutine(this@PlayerView).start(this) }

        // Sets up the horizontal song-title strip; the snap helper settles on one item at a time.
        binding.recySongTitle.run {
            linear(RecyclerView.HORIZONTAL)
            setup { PlaylistAdapterSetup(this@PlayerView).invoke(this, it) }
            val recyclerView = this
            PagerSnapHelper().run {
                // The scroll listener receives the snap helper so it can work with the item the
                // strip settles on.
                recyclerView.addOnScrollListener(SwitchScrollListener(this, this@PlayerView))
                attachToRecyclerView(recyclerView)
            }
            // Created only for its effect of adding bounce overscroll to the strip; the instance
            // is not kept.
            HorizontalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(recyclerView))
        }
        // Each listener receives the clicked view and this player.
        binding.tvTitleFull.setOnClickListener(SearchClickListener(binding.tvTitleFull, this@PlayerView))
        binding.tvQuality.setOnClickListener(MoreMenuClickListener(binding.tvQuality, this@PlayerView))
        binding.ivClose.setOnClickListener(PlayerClickListener(binding.ivClose, this@PlayerView))
        binding.tvArtist.setOnClickListener(ArtistClickListener(binding.tvArtist, this@PlayerView))
        binding.ivMore.setOnClickListener(SongMenuClickListener(binding.ivMore, this@PlayerView))
        binding.bottomLayout.setOnClickListener(ConsoleClickListener(binding.bottomLayout, this@PlayerView))
        binding.bottomDownload.setOnClickListener(DownloadClickListener(binding.bottomDownload, this@PlayerView))
        binding.saveView.setOnClickListener(SaveClickListener(binding.saveView, this@PlayerView))
        binding.downloadView.setOnClickListener(PlayerPlayClickListener(binding.downloadView, this@PlayerView))
        binding.likeView.setOnClickListener(PlayerLikeClickListener(binding.likeView, this@PlayerView))
        // The two play buttons receive only their own view, not the player.
        binding.ivStatusBottom.setOnClickListener(PlayButtonClickListener(binding.ivStatusBottom))
        binding.ivStatusFull.setOnClickListener(PlayButtonClickListener2(binding.ivStatusFull))
        binding.ivPrev.setOnClickListener(PreviousTrackClick(binding.ivPrev, this@PlayerView))
        binding.ivNext.setOnClickListener(NextTrackClick(binding.ivNext, this@PlayerView))
        binding.ivShuffle.setOnClickListener(ShuffleClickListener(binding.ivShuffle, this@PlayerView))
        binding.ivCycle.setOnClickListener(CycleClickListener(binding.ivCycle, this@PlayerView))
        binding.fullBar.setOnSeekBarChangeListener(PlayerSeekBarListener(this@PlayerView))
        binding.tvNext.setOnClickListener(UpNextClickListener(binding.tvNext, this@PlayerView))
        binding.tvLyrics.setOnClickListener(LyricsClickListener(binding.tvLyrics, this@PlayerView))
        binding.tvRelated.setOnClickListener(RelatedClickListener(binding.tvRelated, this@PlayerView))
    }

    fun collapse() {
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expand() {
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 3 is BottomSheetBehavior.STATE_EXPANDED, so this is false while dragging, settling,
     * collapsed or hidden.
     */
    fun isExpanded() = bottomSheet.state == 3

    fun setOnSlideListener(listener: (Float) -> Unit) {
        slideListener = listener
    }

    // Wraps a function as an observer; two wrappers are equal when they hold the same function.
    private class FunctionObserver<T>(private val function: (T) -> Any?) : Observer<T> {

        /**
         * Exposes the wrapped function so equals can compare it against another wrapper.
         */
        fun getFunction(): (T) -> Any? = function

        /**
         * The function's return value is discarded.
         */
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Any object that is not a FunctionObserver is unequal; two wrappers match only when their
         * functions are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*>) return false
            if (other !is FunctionObserver<*>) return false
            return function == other.getFunction()
        }

        /**
         * Follows the wrapped function so it stays consistent with equals.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }

    }

    companion object {
        /**
         * Built with null as a set value, so a newly attached observer first receives null until a
         * flag is posted.
         */
        val flagState = MutableLiveData<Boolean>(null)

        /**
         * Static accessor for Java callers that need the sheet behavior of a given player.
         */
        @JvmStatic
        fun bottomSheetOf(playerView: PlayerView) = playerView.bottomSheet

        @JvmStatic
        fun setPlayFlag(flag: Boolean) {
            // postValue can be called from any thread; delivery happens on the main thread, and
            // several posts before delivery leave only the last value.
            flagState.postValue(flag)
        }
    }

}
