package com.obrenia

import analytics.report.ProcessReporter
import analytics.report.ReportPrefs
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.startup.ActivityLifecycleTracker
import app.startup.AdController
import app.startup.AdjustAttributionListener
import app.startup.AppForegroundObserver
import app.startup.AppLovinInitListener
import app.startup.FirstSansFailedLogger
import app.startup.InstallReferrerListener
import app.startup.initOther
import app.startup.logEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.sdk.AppLovinSdk
import com.beatmusicplayer.app.R
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope
import org.json.JSONObject
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The Application: starts storage, Firebase, attribution, the ad SDK and the start-up jobs. */
open class App : Application() {
    private val scope = MainScope()

    override fun onCreate() {
        super.onCreate()
        val startTime = System.currentTimeMillis()
        AdController.application = this
        MMKV.initialize(this)
        // Messaging (push token), with the project named by the google-services values.
        FirebaseApp.initializeApp(this)
        startProcessReporter()
        val adjustConfig = AdjustConfig(this, getString(R.string.adjustToken), AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setOnAttributionChangedListener(AdjustAttributionListener(startTime))
        Adjust.initSdk(adjustConfig)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(InstallReferrerListener(referrerClient, FirstSansFailedLogger.INSTANCE, startTime))
        AppLovinSdk.getInstance(this).initializeSdk { config ->
            AppLovinInitListener(startTime).onSdkInitialized(config)
            base.AppStartup.adReady = true
        }
        // The away time counts from this start, so the first onStart is not taken for a return.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver(Ref.LongRef().also { it.element = startTime }, this))
        scope.initOther()
        scope.launch { logEvent() }
    }

    /** The daily wake report carries on from what it stored: its count, last event and report. */
    private fun startProcessReporter() {
        val reporter = ProcessReporter.holder.obtain()
        reporter.application = this
        ReportPrefs.initPrefs(this)
        val prefs = ReportPrefs.prefs
        reporter.processCount = prefs.getInt("key_report_process_currentcount", 0)
        reporter.lastEventTime = prefs.getLong("key_report_process_lasttime", 0L)
        reporter.report = JSONObject(prefs.getString("key_report_process_cache", null).takeUnless { it.isNullOrEmpty() } ?: "{}")
    }
}
