/*
 * Runs the liked-songs screen: it attaches helper click listeners to the header, edit and delete
 * views, and observes two database queries whose handlers receive this activity. It also sets up
 * the recycler whose items drive selection. Edit mode swaps the default layout for the edit and
 * delete layouts, and leaving it clears each song's selected flag and selectedSongs.
 * refreshSelectedSongs rebuilds selectedSongs from the recycler items after a selection changes. A
 * launch with notification extra 8 or 9 queues the passed song list and logs two analytics events,
 * while a launch without the extra records a show event instead.
 */
package com.obrenia.music.ui.activity

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.view.isVisible
import androidx.recyclerview.widget.v_2
import app.popup.DeletePopup
import app.startup.AdController
import app.ui.actions.BackButtonClick
import app.ui.actions.BaseBindingActivity
import app.ui.actions.LikedAlbumSongsHandler
import app.ui.actions.LikedEmptyViewBinder
import app.ui.actions.LikedListBackClickListener
import app.ui.actions.LikedListClickListener
import app.ui.actions.LikedListPlayClickListener2 as LikedListDeleteClickListener
import app.ui.actions.LikedListPlayClickListener
import app.ui.actions.LikedListRecyclerSetup
import app.ui.actions.LikedListSearchClickListener
import app.ui.actions.LikedListSelectAllClickListener
import app.ui.actions.LikedListUpdateHandler
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.databinding.ActivityLikedListBinding
import ads.binder.CoroutineLauncher
import ads.recordShowEvent
import kotlinx.coroutines.delay
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup

class LikedListActivity : BaseBindingActivity<ActivityLikedListBinding>() {

    /**
     * Read once, on first access. A missing extra yields NOTIFICATION_NONE, which selects the
     * show-event branch in setupViews.
     */
    private val notificationType: Int by lazy { intent.getIntExtra("notification", NOTIFICATION_NONE) }

    @JvmField
    var isEditMode: Boolean = false
    @JvmField
    var isAllSelected: Boolean = false
    @JvmField
    var selectedSongs: ArrayList<SongEntity> = ArrayList()
    @JvmField
    var songKeys: List<String> = ArrayList()

    /**
     * Built on first access, so selectIndex receives the size of selectedSongs at that moment and
     * is not called again on later changes.
     */
    val songAdapter: DeletePopup by lazy {
        DeletePopup(this, LikedListLaunchAction(this)).apply { selectIndex(selectedSongs.size) }
    }

    override fun setupViews() {
        with(binding) {
            state.onEmpty(LikedEmptyViewBinder(this@LikedListActivity) as android.view.View.(Any?) -> Unit)
            ivBack.setOnClickListener(BackButtonClick(ivBack, this@LikedListActivity))
            ivSearch.setOnClickListener(LikedListSearchClickListener(ivSearch, this@LikedListActivity))
            tvShuffle.setOnClickListener(LikedListPlayClickListener(tvShuffle, this@LikedListActivity))
            tvEdit.setOnClickListener(LikedListClickListener(tvEdit, this@LikedListActivity))
            tvSelectAll.setOnClickListener(LikedListSelectAllClickListener(tvSelectAll, this@LikedListActivity))
            tvCancel.setOnClickListener(LikedListBackClickListener(tvCancel, this@LikedListActivity))
            deleteView.setOnClickListener(LikedListDeleteClickListener(deleteView, this@LikedListActivity))
        }
        // Both observers are bound to this activity's lifecycle, so their handlers run only while
        // it is active and are removed on destroy. ObserverWrapper adapts each handler function to
        // the Observer interface.
        MusicDatabase.DaoProvider.getCustomAlbumDao().observeById("my_like").observe(this, ObserverWrapper(LikedAlbumSongsHandler(this)))
        MusicDatabase.DaoProvider.getLikeAlbumDao().observeAll().observe(this, ObserverWrapper(LikedListUpdateHandler(this)))
        with(binding.recyclerView) {
            // With no item animator, notifyDataSetChanged redraws rows without change animations.
            itemAnimator = null
            setHasFixedSize(true)
            linear()
            setup { LikedListRecyclerSetup(this@LikedListActivity).invoke(this, it) }
        }
        // Only 0, 8 and 9 have branches here, so any other value skips both the show event and the
        // push handling.
        if (notificationType == NOTIFICATION_NONE) {
            recordShowEvent(this@LikedListActivity, AdPlace.oneint, AdScene.sukicp)
        } else if (notificationType == 8 || notificationType == 9) {
            // Opened from a push notification: queue the passed song list and log the click
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("data")
            // A missing extra or one of another type gives null, which skips the queueing but
            // still logs both click events.
            val localSongList = if (parcelableExtra is LocalSongList) parcelableExtra else null
            if (localSongList != null) {
                val index = intent.getIntExtra("index", 0)
                // The launcher is tied to this activity. The queue starts at the passed index,
                // which defaults to 0, and is set 500 ms after launch.
                CoroutineLauncher.launch(this) {
                    delay(500)
                    AdController.getAdController().setQueueItems(index, localSongList.list, true)
                }
            }
            // For example, notificationType 8 gives "push8_CK".
            val eventName = "push${notificationType}_CK"
            // Each event has its own try block, so a failure while logging the first event still
            // lets push_all_CK be sent.
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent(eventName, bundle)
                val bundleText = bundle.toString()
                Log.i("logEvent", eventName + "   " + bundleText.replace("Bundle", ""))
            } catch (e: Exception) {
                v_2.b(e, StringBuilder("error: "), "logEvent")
            }
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("push_all_CK", bundle)
                val bundleText = bundle.toString()
                Log.i("logEvent", "push_all_CK   " + bundleText.replace("Bundle", ""))
            } catch (e: Exception) {
                v_2.b(e, StringBuilder("error: "), "logEvent")
            }
        }
    }

    /**
     * Returns without any change when the recycler has no models or an empty list, so edit mode
     * can neither start nor end on an empty list. Entering edit mode hides the player. Leaving it
     * restores the player and resets the selection flags, the count label to 0, the select-all
     * icon and isAllSelected.
     */
    fun updateEditMode(show: Boolean) {
        val dataItems = binding.recyclerView.models ?: return
        if (dataItems.isEmpty()) return
        isEditMode = show
        with(binding) {
            editLayout.isVisible = isEditMode
            deleteLayout.isVisible = isEditMode
            defaultLayout.isVisible = !isEditMode
            if (isEditMode) {
                playerView.isVisible = false
            } else {
                playerView.isVisible = true
                recyclerView.mutable
                    .filterIsInstance<SongEntity>()
                    .forEach { it.selected = false }
                selectedSongs.clear()
                tvSelectNum.text = getString(R.string.d_songs, 0)
                tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@LikedListActivity, R.drawable.edit_select), null, null, null
                )
                isAllSelected = false
            }
        }
        // Redraws every row so that each one reflects the new mode and the cleared selections.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    /**
     * While editing, Back only leaves edit mode, and a second press closes the screen.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            updateEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun refreshSelectedSongs(activity: LikedListActivity) {
            activity.selectedSongs.clear()
            activity.selectedSongs.addAll(
                activity.binding.recyclerView.mutable
                    .filterIsInstance<SongEntity>()
                    .filter { it.selected }
            )
            activity.binding.tvSelectNum.text = activity.getString(R.string.d_songs, activity.selectedSongs.size)
        }

        const val NOTIFICATION_NONE: Int = 0
    }
}
