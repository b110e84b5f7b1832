/*
 * Sets up the app's home screen: three tab pages in a swipe-disabled pager, a bottom tab bar and a
 * player view, plus one-off launch work. setupViews runs the launch sequence in order:
 * pending-download resumption (with a mobile-data popup or toasts), the launch intent, EU consent,
 * a guide ad, push-permission bookkeeping, and service and token startup. handleIntent reads
 * notification extras from both the launch intent and later intents delivered through onNewIntent;
 * these switch tabs, queue or play songs and log Firebase events. Most state lives in AppPrefs, so
 * counters and flags carry over between launches.
 */
package com.obrenia.music.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast

import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData

import com.beatmusicplayer.app.R
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.databinding.ActivityHomeBinding
import com.obrenia.music.player.service.FrontService

import ads.AdController
import app.player.ui.FragmentPagerAdapter
import app.ui.actions.ConsentDismissListener
import app.download2.PlayerUtils.getNowDateText
import app.download2.PlayerUtils.isSameDay
import app.popup.ResumeDownloadPopup
import app.download.DownloadHelper
import app.ui.handlers.DiscoverFragment
import app.ui.handlers.LibraryFragment
import app.ui.handlers.SearchFragment
import app.network.ConnectionChecker
import app.discover.AppPrefs.INSTANCE as AppPrefs
import push.PushTokenManager
import analytics.report.ProcessReporter
import app.ui.actions.BaseBindingActivity
import app.ui.actions.HomeBottomTabSlideListener
import app.ui.actions.HomePageChangeListener
import app.ui.actions.HomePermissionCheckContinuation
import app.ui.actions.HomeTabSelectListener
import com.drake.statelayout.StateConfig
import com.lxj.xpopup.XPopup
import country.detect.isEuRoaming

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lxj.xpopup.core.PopupInfo
import com.hjq.permissions.XXPermissions

class HomeActivity : BaseBindingActivity<ActivityHomeBinding>() {

    @JvmField
    var tabIndex = 0

    @JvmField
    val visibleState = MutableLiveData<Boolean>(false)

    /**
     * The list order fixes the tab indices: 0 is discover, 1 is search, 2 is library.
     * handleIntent's event names rely on this order.
     */
    private val fragmentList = lazy {
        listOf(
            DiscoverFragment(),
            SearchFragment(),
            LibraryFragment(),
        )
    }

    /**
     * Starts true and is flipped by onPause and onResume, so it reflects whether the activity is
     * in the foreground.
     */
    var resumed = true

    /**
     * Steps run in a fixed order. handleIntent runs before lastOpenTime is overwritten, so its
     * same-day check still sees the previous open time.
     */
    override fun setupViews() {

        // 首页点亮次数
        AppPrefs.homeShowTimes2 += 1
        binding.playerView.setOnSlideListener(HomeBottomTabSlideListener(this) as (Float) -> Unit)
        // guideState lives in the companion object, so it is shared by every instance; the
        // observer is bound to this activity's lifecycle.
        guideState.observe(this, ObserverWrapper(HomeTabSelectListener(this)))
        binding.bottomTab.setOnCheckedListener(HomePageChangeListener(this) as (Int) -> Unit)
        with(binding.viewpager2) {
            // Swiping is disabled, so pages change only through the bottom tab's checked listener.
            isUserInputEnabled = false

            adapter = FragmentPagerAdapter(
                this@HomeActivity,
                fragmentList.value
            )
        }
        // StateConfig is global, so these error-layout settings apply to every state layout in the
        // app, not just this screen.
        StateConfig.errorLayout = R.layout.layout_net_error
        StateConfig.retryIds = intArrayOf(R.id.tv_try)
        XPopup.setNavigationBarColor("#1B1B1B".toColorInt())

        // Downloads are resumed only when some are pending and a connection exists. On a metered
        // network, the user's earlier popup choice decides what happens; if they have not chosen
        // yet, the popup is shown instead.
        if (DownloadHelper.countPending() != 0 && ConnectionChecker.isConnected(this)) {
            if (app.startup.AdController.getConnectivityManager().isActiveNetworkMetered) {
                if (AppPrefs.mobileDataPopupShown) {
                    if (AppPrefs.mobileDataUsageNotice) {
                        DownloadHelper.downloadManager.resumeDownloads()
                        Toast.makeText(
                            app.startup.AdController.getApplication(),
                            getString(R.string.using_mobile_data_to_download_songs),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    if (AppPrefs.downloadPausedNotice) {
                        Toast.makeText(
                            app.startup.AdController.getApplication(),
                            getString(R.string.on_mobile_data_download_paused),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Cleared after one toast, so the paused notice appears only once.
                        AppPrefs.downloadPausedNotice = false
                    }
                } else {
                    // Back cannot dismiss this popup, so the user must pick an option before the
                    // prefs flags are set.
                    ResumeDownloadPopup(this).apply {
                        popupInfo = PopupInfo().apply { isDismissOnBackPressed = false }
                    }.show()
                }

            } else {
                // An unmetered network resumes downloads without asking.
                DownloadHelper.downloadManager.resumeDownloads()
            }
        }

        handleIntent(intent)

        if (!AppPrefs.umpJudged2 && isEuRoaming(this)) {
            val debugSettings = ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build()
            val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()
            val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
            // The success callback shows the consent form only if one is required; a failed update
            // is ignored.
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                { UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, ConsentDismissListener(consentInformation)) },
                { }
            )
            // The flag is set only if ads can be requested at this point. Otherwise the consent
            // request repeats on the next launch.
            if (consentInformation.canRequestAds()) AppPrefs.setUmpJudged()
        }

        if (fromGuide) {
            AdController.showAd(this, AdPlace.guidecp, AdScene.guidecp)
        }

        // push_open is logged only for non-organic users. push_close is logged only when the
        // permission goes from granted to revoked, because pushEnabled records the previous state.
        if (XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
            if (!app.startup.AdController.isOrganicUser()) {
                logEvent("push_open")
            }
            AppPrefs.pushEnabled = true
        } else {
            if (AppPrefs.pushEnabled) {
                logEvent("push_close")
            }
            AppPrefs.pushEnabled = false
        }

        val now = System.currentTimeMillis()
        AppPrefs.lastOpenTime = now
        PushTokenManager.refreshToken(this)
        FrontService.start(this)
        ProcessReporter.holder.get().recordEvent("u")

        // The notification-permission guide is launched only if it has not been shown this
        // process, permission is missing, it has been shown fewer than two times, and the user did
        // not arrive from the guide.
        if (!GuideNoticeActivity.shown && !XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS) && AppPrefs.guideNoticeShowed2 < 2 && !fromGuide) {
            launch(block = HomePermissionCheckContinuation(this, null))
        }
    }

    /**
     * Read once from the launching intent; onNewIntent does not replace that intent, so later
     * intents never change this value.
     */
    private val fromGuide: Boolean by lazy {
        intent.getBooleanExtra(
            "fromGuide",
            false
        )
    }



    /**
     * The two extras are handled independently; -1 means absent, so one intent can trigger both.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        intent.getIntExtra("notificationBar", -1).takeIf { it != -1 }?.let { index ->
            binding.bottomTab.selectTab(index)
            binding.playerView.collapse()
            // Example: index 1 gives "push_search"; any index other than 0 or 1, such as 2 or 5,
            // gives "push_library".
            val suffix = when(index) {
                0 -> "push_discovery"
                1 -> "push_search"
                else -> "push_library"
            }
            logEvent(suffix)
            logEvent("push_service")
            // Logged only when the last recorded open was on a different day.
            if(!isSameDay(AppPrefs.lastOpenTime)) {
                logEvent("not_opened_service") {
                    putString("type", suffix)
                    putString("time", getNowDateText())
                }
            }
        }
        // Opened from a notification: go to the first tab and act on the notification type
        intent.getIntExtra("notification", -1).takeIf { it != -1 }?.let { type ->
            launch {
                // Waits 500 ms, then always selects the first tab before acting on the type.
                delay(500)
                binding.bottomTab.selectTab(0)
                when (type) {
                    // Types 2 and 3 both replace the queue with the attached list, starting at
                    // position 0. If the "data" extra is missing or is not a LocalSongList,
                    // nothing is queued.
                    3 -> {
                        (intent.getParcelableExtra<Parcelable>("data") as? LocalSongList)?.let {
                            app.startup.AdController.getAdController().setQueue(0,it.list)
                        }
                    }
                    6 -> {
                        // Only when a last-played song is stored is the player expanded and the
                        // current item played.
                        AppPrefs.lastPlayedSong?.let {
                            binding.playerView.expand()
                            app.startup.AdController.getAdController().playCurrent()
                        }
                    }
                    2 -> {
                        (intent.getParcelableExtra<Parcelable>("data") as? LocalSongList)?.let {
                            app.startup.AdController.getAdController().setQueue(0,it.list)
                        }
                    }
                    // Plays the attached list starting at the "index" extra, which defaults to 0.
                    10,11,12,13 -> {
                        (intent.getParcelableExtra<Parcelable>("data") as? LocalSongList)?.let { songdata ->
                            val index = intent.getIntExtra("index",0)
                            app.startup.AdController.getAdController().play(index,songdata.list, true)
                        }
                    }
                }
                // Logged for every type, including unrecognised ones. For example, type 6 logs
                // "push6_CK".
                logEvent("push${type}_CK")
                logEvent("push_all_CK")
            }
        }
    }

    // Reports an analytics event with the device attached
    private fun logEvent(event: String, extras: Bundle.() -> Unit = {}) {
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()))
            bundle.extras()
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent(event, bundle)
            Log.i("logEvent", "$event   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }
    }


    /**
     * When the player is expanded, back only collapses it; the activity's default back handling
     * runs only when it is already collapsed.
     */
    override fun onBackPressed() {
        if(binding.playerView.isExpanded())
            binding.playerView.collapse()
        else
            super.onBackPressed()
    }

    /**
     * Lets a notification tapped while the activity is already open be handled the same way as at
     * launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    companion object {
        /**
         * A single static LiveData shared by all instances of the activity; setupViews observes
         * it.
         */
        @JvmField
        var guideState = MutableLiveData<Boolean>(false)
    }

}
