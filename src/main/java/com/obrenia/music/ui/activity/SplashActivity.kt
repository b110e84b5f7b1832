/*
 * Shows the launch screen while consent, ad SDK start-up and the opening ad load run, then moves
 * on to the next screen. setupViews settles consent and calls initAdSdk, which starts the SDK and
 * then starts loadAdWithRetry once the app reports ads ready or a timeout passes; that loop keeps
 * calling loadAd until its own timeout. A progress animator fills the bar over the configured open
 * time, and its SplashProgressListener may leave earlier. Whichever path arrives first runs
 * navigateNext, which logs start events, opens the next activity, shows the ad and finishes; the
 * navigated flag makes later arrivals return at once.
 */
package com.obrenia.music.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import ads.AdController
import com.google.android.gms.ads.MobileAds
import app.ui.actions.AdmobSuccessLogger
import app.ui.actions.BaseBindingActivity
import app.ui.actions.SplashAdLoopJob
import app.advert.SplashProgressListener
import kotlinx.coroutines.Job
import base.AppStartup
import com.beatmusicplayer.app.R
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.databinding.ActivitySplashBinding
import app.download2.PlayerUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Dispatchers
import app.notification.ScreenEventReceiver
import app.discover.AppPrefs.INSTANCE as AppPrefs
import country.detect.isEuRoaming
import country.detect.GsonHolder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    /**
     * Set at the start of setupViews; each event logged here sends the milliseconds elapsed since
     * then as its time.
     */
    @JvmField
    var startTimeMillis: Long = 0
    private var animator: ValueAnimator? = null

    private var timestamp: Long = 0
    private var retryCount = 0

    /**
     * When the intent carries toPrevious=true, navigateNext only shows the ad and finishes, so the
     * user returns to the screen below instead of opening a new one.
     */
    private val toPreviousLazy by lazy { intent.getBooleanExtra("toPrevious", false) }
    private val adSdkInitStarted = AtomicBoolean(false)
    private val animatorStarted = AtomicBoolean(false)

    /**
     * Read once per instance; since onDestroy clears isColdStart, a later splash instance picks
     * the hot-start place and scene.
     */
    val adPlaceLazy   by lazy { if (AppStartup.isColdStart) AdPlace.start   else AdPlace.htstart   }
    val adSceneLazy   by lazy { if (AppStartup.isColdStart) AdScene.cdstart else AdScene.htstart   }

    companion object {
        /** The form the compiled continuation [app.ui.actions.LoadAdContinuation] resumes. */
        @JvmStatic
        suspend fun loadAdWithRetry(activity: SplashActivity) = activity.loadAdWithRetry()

        const val DEFAULT_FLAG = 0
    }

    /** The place the progress listener waits on. */
    fun getAdPlace() = adPlaceLazy

    /** The ad load of this splash, started by the first loadAd. */
    private var adJob: Job? = null

    /** Set by the first navigateNext: the progress listener and the load loop may both reach it. */
    private val navigated = AtomicBoolean(false)

    /**
     * Starts the load of the place's ads once the remote config is in (SplashAdLoopJob). The
     * splash calls it again every 100 ms with retry; those calls find the load started and are
     * only counted in retryCount.
     */
    private fun loadAd(activity: SplashActivity, retry: Boolean) {
        // The job lives in the activity's lifecycleScope, so it is cancelled when the splash is
        // destroyed.
        if (adJob == null) {
            adJob = activity.lifecycleScope.launch { SplashAdLoopJob(activity).run(this) }
        } else if (retry) {
            retryCount++
        }
    }

    override fun setupViews() {
        retryCount = 0
        startTimeMillis = System.currentTimeMillis()

        // Once consent has been settled in an earlier run, the check is skipped; only the branch
        // taken when isEuRoaming is true asks the consent platform and lengthens the animator.
        if (AppPrefs.umpJudged2) {
            initAdSdk()
            startAnimator(false)
        } else if (isEuRoaming(this)) {
            // 欧盟判断
            val params = ConsentRequestParameters.Builder().build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // The update runs asynchronously: on success the SDK starts only if ads may be
            // requested, and on failure it starts anyway.
            consentInformation.requestConsentInfoUpdate(this, params, {
                if (consentInformation.canRequestAds()) {
                    AppPrefs.markUmpJudged()
                    initAdSdk()
                }
            }) {
                initAdSdk()
            }
            // This is checked again right away from the consent state already stored, so a user
            // who consented before does not wait for the update to return; initAdSdk's guard keeps
            // these repeated calls from starting a second init.
            if (consentInformation.canRequestAds()) {
                AppPrefs.markUmpJudged()
                initAdSdk()
                try {
                    val bundle = Bundle()
                    bundle.putString("device", country.detect.AdController.getAndroidId(AppStartup.appContext()))
                    bundle.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
                    FirebaseAnalytics.getInstance(AppStartup.appContext()).logEvent("ump_consent", bundle)
                    val text = bundle.toString()
                    Log.i("logEvent", "ump_consent   " + text.replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.e("logEvent", "error: ${e.message}")
                }
            }
            // true adds 15 s to the animation, leaving time for the consent update; for example,
            // open_time 5 gives 20000 ms instead of 5000.
            startAnimator(true)
        } else {
            AppPrefs.markUmpJudged()
            initAdSdk()
            startAnimator(false)
        }

        binding.topView.setOnClickListener {
        }

        if (!AppStartup.isColdStart) {
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AppStartup.appContext()))
                bundle.putString("start_type", "hot_start")
                FirebaseAnalytics.getInstance(AppStartup.appContext()).logEvent("start_times_IM", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "start_times_IM   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }
        }

        // 跨天后重置每日计数
        if (AppPrefs.lastResetDate.isEmpty()) {
            AppPrefs.lastResetDate = PlayerUtils.getTodayDateText()
        } else if (!PlayerUtils.isSameDay(SimpleDateFormat("d MMM yyyy", Locale.US).parse(AppPrefs.lastResetDate).time)) {
            AppPrefs.lastResetDate = PlayerUtils.getTodayDateText()
            AppPrefs.firstDailyCount = 0
            AppPrefs.secondDailyCount = 0
            AppPrefs.thirdDailyCount = 0
            AppPrefs.fourthDailyCount = 0
            AppPrefs.fifthDailyCount = 0
            AppPrefs.sixthDailyCount = 0
            AppPrefs.seventhDailyCount = 0
            AppPrefs.eighthDailyCount = 0
            AppPrefs.ninthDailyCount = 0
            AppPrefs.tenthDailyCount = 0
            AppPrefs.eleventhDailyCount = 0
            AppPrefs.twelfthDailyCount = 0
            val json = GsonHolder.gson.toJson(mutableMapOf<String, Int>())
            AppPrefs.saveDailyCountMap(json)
        }
        AppPrefs.lastStartTime = System.currentTimeMillis()

        // The receiver's event counters restart from zero with each splash.
        ScreenEventReceiver.userPresentCount = 0
        ScreenEventReceiver.screenOnCount = 0
        ScreenEventReceiver.homeKeyCount = 0
        ScreenEventReceiver.recentKeyCount = 0
        ScreenEventReceiver.netSwitchCount = 0
        Log.i("logEvent NotificationHelper", "receiver reset")
    }

    fun initAdSdk() {
        // getAndSet returns the old value, so only the first call gets past, although the consent
        // path can call this both from its callback and right away.
        if (adSdkInitStarted.getAndSet(true)) return  // 确保初始化 SDK 过程只会执行一次
        lifecycleScope.launch(context = Dispatchers.IO) {
            try {
                // Polls AppStartup.isAdReady every 50 ms for at most open_time + 20 seconds (for
                // example, 25000 ms when open_time is 5); if the wait times out, the catch starts
                // the load loop anyway.
                withTimeout((AppPrefs.config2.open_time + 20) * 1000L) {
                    while (isActive) {
                        if (AppStartup.isAdReady()) {
                            loadAdWithRetry()
                            break
                        }
                        delay(50L)
                    }
                }
            } catch (force: TimeoutCancellationException) {
                loadAdWithRetry()
            }
        }

        // The SDK is initialised in parallel with that wait, not after it.
        lifecycleScope.launch(context = Dispatchers.IO) {
            MobileAds.initialize(this@SplashActivity, AdmobSuccessLogger())
        }
    }

    private suspend fun loadAdWithRetry() {
        try {
            // Runs for open_time + 15 seconds (20000 ms for open_time 5), calling loadAd every 100
            // ms. The loop ends only through the timeout or cancellation, and a timeout leads to
            // navigateNext on the main thread, which returns at once if the progress listener has
            // already navigated.
            withTimeout((AppPrefs.config2.open_time + 15) * 1000L) {
                while (isActive) {
                    loadAd(activity = this@SplashActivity, retry = true)
                    delay(100L)
                }
            }
        } catch (e: TimeoutCancellationException) {
            withContext(Dispatchers.Main) {
                navigateNext()
            }
        }
    }

    private fun startAnimator(isEnable: Boolean) {
        if (animatorStarted.getAndSet(true)) return
        // Duration in ms is open_time 5 gives 5000, or 20000 when isEnable is true; the animated
        // value runs from 0 to 1000, slowing near the end.
        val dur = (AppPrefs.config2.open_time + if (isEnable) 15 else 0) * 1000L
        val valueAnimator = ValueAnimator.ofInt(0, 1000).apply {
            duration = dur
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                binding.progressBar.progress = currentValue
                binding.tvProgress.text = buildString {
                    append(getString(R.string.loading))
                    // The bar has 1000 steps, so the value is divided by 10 for the percent; for
                    // example, 537 shows 53%.
                    append("${currentValue / 10}%")
                }
            }
        }
        // Leaves the splash early once every ad format of the place has loaded, else at 100%. Added
        // last, as navigateNext clears the listeners while the animator is calling them.
        valueAnimator.addUpdateListener(SplashProgressListener(1, this))
        // The start is delayed by 100 ms in the lifecycle scope and is dropped if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(100L)
            valueAnimator.start()
        }
        animator = valueAnimator
    }

    fun navigateNext() {
        // Both the progress listener and the load-loop timeout can call this; only the first call
        // continues.
        if (navigated.getAndSet(true)) return
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(AppStartup.appContext()))
            bundle.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
            FirebaseAnalytics.getInstance(AppStartup.appContext()).logEvent("start_IM", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "start_IM   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }
        val startType = if (AppStartup.isColdStart) "cold_start" else "hot_start"
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(AppStartup.appContext()))
            bundle.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
            FirebaseAnalytics.getInstance(AppStartup.appContext()).logEvent(startType, bundle)
            val text = bundle.toString()
            Log.i("logEvent", startType + "   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }
        // first_start_IM is logged only while the stored flag is unset; the flag is then set so
        // later launches skip it.
        if (!AppPrefs.firstAlreadyRecord) {
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AppStartup.appContext()))
                bundle.putString("time", (System.currentTimeMillis() - startTimeMillis).toString())
                FirebaseAnalytics.getInstance(AppStartup.appContext()).logEvent("first_start_IM", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "first_start_IM   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }
            AppPrefs.firstAlreadyRecord = true
        }

        // Update listeners are removed first so that no later frame overwrites the 100% set below
        // or calls the progress listener again.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        binding.progressBar.setProgress(1000)
        binding.tvProgress.text = getString(R.string.loading) + "100%"
        if (!toPreviousLazy) {
            // Organic users go to LocalActivity; others go to HomeActivity if setDefLang is true,
            // else to GuideActivity.
            if (AppStartup.isOrganicUser()) {
                val nextScreen = LocalActivity::class.java
                startActivity(Intent(this@SplashActivity, nextScreen))
            } else {
                val nextScreen =
                    if (AppPrefs.setDefLang) HomeActivity::class.java else GuideActivity::class.java
                startActivity(Intent(this@SplashActivity, nextScreen))
            }
        }
        // The ad is shown after the next screen is started and before finish, using the place and
        // scene fixed for this instance.
        AdController.showAd(
            activity = this@SplashActivity,
            place = adPlaceLazy,
            scene = adSceneLazy,
        )
        finish()
    }

    /**
     * Back is ignored while the splash is showing.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        super.onDestroy()
        // Cleared after destruction so that the next splash instance counts as a hot start.
        AppStartup.isColdStart = false
    }
}
