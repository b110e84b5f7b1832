/*
 * Shows the songs of one custom album, taken from the "customAlbum" extra, and offers an edit mode
 * for selecting songs in bulk. setupViews attaches a listener object to each button, each given
 * this activity. It observes the album's database row through CustomDetailLoader and configures
 * the list through CustomDetailSetup. isEditMode, isAllSelected and selectedSongs hold the
 * edit-mode state. setEditMode shows or hides the edit layouts and, when leaving edit mode, clears
 * every selection. collectSelectedSongs rebuilds selectedSongs from the list's selected flags.
 * When opened from a notification of type 9, it queues a passed song list and logs click events.
 */
package com.obrenia.music.ui.activity

import androidx.core.content.ContextCompat
import app.ui.actions.BaseBindingActivity
import app.ui.actions.CustomDetailClickListener
import app.ui.actions.CustomDetailLoader
import app.ui.actions.CustomDetailPlayAllClickListener
import app.ui.actions.CustomDetailPlayClickListener
import app.ui.actions.CustomDetailSearchClickListener
import app.ui.actions.CustomDetailSelectAllClickListener
import app.ui.actions.CustomDetailSetup
import app.ui.actions.CustomDetailShowClickListener
import app.ui.actions.DebouncedClickListener
import app.ui.actions.EmptySearchViewInitializer
import ads.recordShowEvent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.databinding.ActivityCustomDetailBinding
import country.detect.AdController.getAndroidId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.popup.DeletePopup
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup

class CustomDetailActivity : BaseBindingActivity<ActivityCustomDetailBinding>() {
    @JvmField
    var isEditMode = false
    @JvmField
    var isAllSelected = false
    /**
     * Falls back to an empty CustomAlbum() when the extra is missing, so the database observation
     * at setup uses that default object's id.
     */
    val customAlbum: CustomAlbum by lazy {
        intent.getParcelableExtra("customAlbum") ?: CustomAlbum()
    }
    /**
     * Returns the same lazily loaded instance, so the first read of either property triggers the
     * intent lookup.
     */
    val customAlbumHolder: CustomAlbum
        get() {
            return customAlbum
        }
    @JvmField
    var selectedSongs = arrayListOf<SongEntity>()
    @JvmField
    var selectedKeys: List<String> = arrayListOf()
    /**
     * Created on first access. selectIndex receives selectedSongs.size as it is at that moment,
     * not a count that tracks later selections.
     */
    val songAdapter by lazy {
        DeletePopup(this, CustomDetailLaunchAction(this)).apply {
            selectIndex(selectedSongs.size)
        }
    }
    private val notificationType: Int by lazy {
        // When the extra is absent, the value is 0, which takes the default branch in setupViews.
        intent.getIntExtra("notification", DEFAULT_NOTIFICATION)
    }

    companion object {
        const val DEFAULT_NOTIFICATION = 0

        /**
         * Static form of the instance method, so callers holding only an activity reference can
         * refresh the selection count.
         */
        @JvmStatic
        fun collectSelectedSongs(activity: CustomDetailActivity) = activity.collectSelectedSongs()
    }

    override fun setupViews() {
        // Callback of the state layout
        binding.state.onEmpty(EmptySearchViewInitializer(
            this
        ) as View.(Any?) -> Unit)
        binding.ivBack.setOnClickListener(DebouncedClickListener(binding.ivBack, this))

        binding.ivSearch.setOnClickListener(CustomDetailSearchClickListener(binding.ivSearch, this))
        binding.tvShuffle.setOnClickListener(CustomDetailPlayAllClickListener(binding.tvShuffle, this))
        binding.tvEdit.setOnClickListener(CustomDetailShowClickListener(binding.tvEdit, this))
        binding.tvSelectAll.setOnClickListener(CustomDetailSelectAllClickListener(binding.tvSelectAll, this))

        binding.tvCancel.setOnClickListener(CustomDetailClickListener(binding.tvCancel, this))

        binding.deleteView.setOnClickListener(CustomDetailPlayClickListener(binding.deleteView, this))
        // The observation is tied to this activity's lifecycle. Each emitted album passes through
        // FunctionObserver to CustomDetailLoader.
        MusicDatabase.database.value.customAlbumDao.observeById(customAlbum.id)
            .observe(this, app.ui.handlers.FunctionObserver(CustomDetailLoader(this)))

        // With no item animator, changes to items, such as toggled selection flags, appear without
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.linear()
        // The setup block receives the adapter and the RecyclerView, and forwards both to
        // CustomDetailSetup.
        binding.recyclerView.setup { CustomDetailSetup(this@CustomDetailActivity).invoke(this, it) }

        // A value of 0 records the ad show event, and 9 handles a song-list push. Any other value
        // does nothing here.
        when (notificationType) {
            DEFAULT_NOTIFICATION -> {
                recordShowEvent(this, AdPlace.oneint, AdScene.pylcp)
            }

            9 -> {
                // The safe cast yields null for a missing or different extra. In that case nothing
                // is queued, but the click events below are still logged.
                val data =
                    intent.getParcelableExtra<Parcelable>("data") as? LocalSongList
                if (data != null) {
                    val songIndex = intent.getIntExtra("index", 0)
                    // After 500 ms the passed list is set as the queue, starting at songIndex. The
                    // index defaults to 0 when the extra is absent.
                    launch {
                        delay(500)
                        AdController.getAdController().setQueueItems(songIndex, data.list, true)
                    }
                }

                // Report the notification click
                try {
                    // Each event has its own try block, so a failure in the first does not skip
                    // the second. With type 9 the event name is "push9_CK".
                    val bundle = Bundle()
                    bundle.putString("device", getAndroidId(AdController.getApplication()))
                    FirebaseAnalytics.getInstance(AdController.getApplication())
                        .logEvent("push${notificationType}_CK", bundle)
                    Log.i("logEvent", "push${notificationType}_CK   ${bundle.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.i("logEvent", "error: $e")
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("device", getAndroidId(AdController.getApplication()))
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("push_all_CK", bundle)
                    Log.i("logEvent", "push_all_CK   ${bundle.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.i("logEvent", "error: $e")
                }
            }
        }
    }

    @JvmName("collectSelectedSongs")
    internal fun collectSelectedSongs() {
        // Clearing first keeps songs that were already collected from being added twice. For
        // example, 3 flagged songs give a label formatted with 3.
        selectedSongs.clear()
        selectedSongs.addAll(binding.recyclerView.mutable.filterIsInstance<SongEntity>()
            .filter { true == it.selected })
        binding.tvSelectNum.text = getString(R.string.d_songs, selectedSongs.size)
    }


    fun setEditMode(isEdit: Boolean) {
        // When there are no models or the list is empty, the method returns before any state or
        // layout changes.
        val data = binding.recyclerView.models ?: return
        if (data.isEmpty()) return

        isEditMode = isEdit
        binding.editLayout.isVisible = isEditMode
        binding.deleteLayout.isVisible = isEditMode
        binding.defaultLayout.isVisible = !isEditMode
        if (isEditMode) {
            binding.playerView.visibility = View.GONE
        } else {
            binding.playerView.visibility = View.VISIBLE
            // Clears the flag on every song item, so a later collectSelectedSongs finds none.
            binding.recyclerView.mutable.filterIsInstance<SongEntity>()
                .onEach { it.selected = false }
            selectedSongs.clear()
            binding.tvSelectNum.text = getString(R.string.d_songs, selectedSongs.size)
            // Restores the unselected select-all icon, which matches the isAllSelected reset just
            // below.
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this, R.drawable.edit_select
                ), null, null, null
            )
            isAllSelected = false
        }
        // Rebinds every row, so each one picks up the new mode and the cleared flags.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }


    /**
     * In edit mode, the first back press only leaves edit mode. A second press goes to the default
     * back handling.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }
}
