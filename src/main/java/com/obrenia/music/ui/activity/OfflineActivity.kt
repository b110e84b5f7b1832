/*
 * Sets up the offline music screen, where three tabs drive a three-page ViewPager2, and it reacts
 * to being opened from a notification. setupViews wires LiveData observers, click listeners and
 * the pager first. It then starts a local file scan if audio permission is already held, and
 * branches on the notification extra. The public LiveData fields hold state that the helper
 * listeners and callbacks receive through the activity reference. onBackPressed and the player
 * LiveData work together, so that back first reveals a hidden player before leaving.
 */
package com.obrenia.music.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.discover.LocalFileScanner
import app.download.DownloadHelper
import app.player.ui.FragmentPagerAdapter
import app.ui.actions.BaseBindingActivity
import app.ui.actions.OfflineAllCountLambda
import app.ui.actions.OfflineCountLambda
import app.ui.actions.OfflineFirstTabClickListener
import app.ui.actions.OfflineLocalCountUpdater
import app.ui.actions.OfflinePageChangeCallback
import app.ui.actions.OfflineSecondTabClickListener
import app.ui.actions.OfflineTabZeroClickListener
import app.ui.handlers.OfflineAllFragment
import app.ui.handlers.OfflineListFragment
import app.ui.handlers.OfflineListFragment2
import ads.recordShowEvent
import coil.load
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.databinding.ActivityOfflineBinding
import app.startup.AdController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.permissions.XXPermissions

class OfflineActivity : BaseBindingActivity<ActivityOfflineBinding>() {

    /**
     * Read on first access from setupViews. It is 0 when the extra is absent, so an ordinary
     * launch takes the 0 branch below.
     */
    private val notificationId by lazy {
        intent.getIntExtra("notification", 0)
    }

    /**
     * When true, the player view is hidden. It starts with no value, so the observer does not fire
     * until something sets it.
     */
    @JvmField
    val playerHidden = MutableLiveData<Boolean>()

    /**
     * The three counts are plain public fields, so other classes can read and post them directly.
     * The wrapped observers are handed this activity.
     */
    @JvmField
    val allCount = MutableLiveData<Int>()
    @JvmField
    val offlineCount = MutableLiveData<Int>()
    @JvmField
    val localCount = MutableLiveData<Int>()

    override fun setupViews() {


        allCount.observe(this, OfflineAllCountLambda(this))

        offlineCount.observe(this, OfflineCountLambda(this))

        localCount.observe(this, ObserverWrapper(OfflineLocalCountUpdater(this)))

        binding.tvAll.setOnClickListener(
            OfflineTabZeroClickListener(binding.tvAll, this)
        )

        binding.tvOffline.setOnClickListener(
            OfflineFirstTabClickListener(binding.tvOffline, this)
        )

        binding.tvLocal.setOnClickListener(
            OfflineSecondTabClickListener(binding.tvLocal, this)
        )

        val fragments = listOf<Fragment>(OfflineAllFragment(), OfflineListFragment(), OfflineListFragment2())

        // There are three pages, so a limit of 2 keeps both other pages alive from any position.
        // For example, from page 0 pages 1 and 2 stay created.
        binding.viewpager2.offscreenPageLimit = 2
        binding.viewpager2.adapter = FragmentPagerAdapter(this, fragments)

        binding.viewpager2.registerOnPageChangeCallback(OfflinePageChangeCallback(this))

        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            // Ignore repeated taps within 800 ms; the last click time is kept in the view's tag
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ivBack.tag as? Long
            // A missing tag counts as 0, so the first tap always passes. An ignored tap leaves the
            // tag unchanged, so the window runs from the last accepted tap: taps at 1000 and 1500
            // open once, and a tap at 1900 passes.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L) {
                ivBack.tag = currentTimeMillis
                onBackPressed()
            }
        }

        DownloadHelper.downloadedSongs.observe(this) {
            // An empty download list passes null to load, with the placeholder set for the image.
            binding.ivImage.load(it.firstOrNull()?.thumbnail) {
                placeholder(R.drawable.placeholder_offline)
            }
        }

        playerHidden.observe(this) {
            binding.playerView.isGone = it
        }

        val ivSearch = binding.ivSearch
        ivSearch.setOnClickListener {
            // Ignore repeated taps within 800 ms; the last click time is kept in the view's tag
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ivSearch.tag as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L) {
                ivSearch.tag = currentTimeMillis
                Intent(this, SearchActivity::class.java).apply {
                }.run {
                    startActivity(this)
                }
            }
        }

        // No permission request is made here. The scan runs only if access was granted earlier.
        if (XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_AUDIO)) {
            LocalFileScanner.scanLocalFiles(true)
        }

        when (notificationId) {
            0 -> {
                recordShowEvent(this, AdPlace.oneint, AdScene.oflncp)
            }
            // For notification ids 7 and 9, the activity replays the song list from the intent and
            // logs click events.
            7, 9 -> {
                (intent.getParcelableExtra<Parcelable>("data") as? LocalSongList)?.let {
                    val index = intent.getIntExtra("index", 0)
                    // The queue is set after a 500 ms delay, starting at the given index, which
                    // defaults to 0.
                    launch {
                        delay(500)
                        AdController.getAdController().setQueueItems(
                            index,
                            it.list,
                            true
                        )
                    }
                }
                // For id 7 this gives the event name "push7_CK".
                val event = "push" + notificationId + "_CK"
                // Each event has its own try block, so a failure logging the first still lets
                // "push_all_CK" be sent.
                try {
                    val bundle = Bundle()
                    bundle.putString("device", AdController.getAndroidId(AdController.getAppContext()))
                    FirebaseAnalytics.getInstance(AdController.getAppContext()).logEvent(event, bundle)
                    val text = bundle.toString()
                    // The bundle's text is logged with the word "Bundle" stripped out.
                    Log.i("logEvent", event + "   " + text.replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("device", AdController.getAndroidId(AdController.getAppContext()))
                    FirebaseAnalytics.getInstance(AdController.getAppContext()).logEvent("push_all_CK", bundle)
                    val text = bundle.toString()
                    Log.i("logEvent", "push_all_CK   " + text.replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The comparison with true treats a null value as not hidden, so back then closes the
        // screen.
        if (playerHidden.value == true) {
            playerHidden.value = false
        }else{
            super.onBackPressed()
        }
    }


}
