/*
 * Waits one second, returns early when AdController.appForeground is true, and otherwise tags the
 * user as "new_user" or "old_user" and sends up to three Firebase Analytics events, each carrying
 * the device id. Each event sits in its own try block, so an exception while building or logging
 * one only writes a log line and the later events are still attempted.
 */
package app.startup

import android.os.Bundle
import android.util.Log
import country.detect.AdController as ConfigHelper
import app.network.ConnectionChecker
import com.google.firebase.analytics.FirebaseAnalytics
import app.download2.PlayerUtils
import app.discover.AppPrefs.INSTANCE as AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 1 s, then sends nothing if the app is in the background (appForeground true).
 */
suspend fun CoroutineScope.logEvent() {
    delay(1000)
    if (AdController.appForeground) return
    // A stored time of 0L means none was recorded: the current time is saved and this run counts
    // as "new_user"; later runs stay "new_user" only while PlayerUtils.isWithinLastDay accepts
    // that stored time.
    val tmp = if (AppPrefs.userFirstOpenTime == 0L) {
        AppPrefs.userFirstOpenTime = System.currentTimeMillis()
        "new_user"
    } else {
        if (PlayerUtils.isWithinLastDay(AppPrefs.userFirstOpenTime)) "new_user" else "old_user"
    }
    // The second event reads this field back as its "user" value, so it must be set first.
    AdController.referrerSource = tmp
    try {
        val bundle = Bundle()
        bundle.putString(
            "device",
            ConfigHelper.getAndroidId(AdController.application)
        )
        // 添加一个参数，例如 "cold_start"
        bundle.putString("start_type", "cold_start")

        // 使用 FirebaseAnalytics 实例记录事件
        val firebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
        firebaseAnalytics.logEvent("start_times_IM", bundle)
        // Only the logcat line drops the word "Bundle" from the bundle's text; the event sent is
        // unchanged.
        val log = bundle.toString().replace("Bundle", "")
        Log.i("logEvent", "start_times_IM   $log")
    } catch (e: Exception) {
        Log.i("logEvent", "error: ${e.message}")
    }

    try {
        val bundle = Bundle()
        bundle.putString(
            "device",
            ConfigHelper.getAndroidId(AdController.application)
        )
        bundle.putString("user", AdController.referrerSource)

        // 使用 FirebaseAnalytics 实例记录事件
        val firebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
        firebaseAnalytics.logEvent("open_times_IM", bundle)
        val log = bundle.toString().replace("Bundle", "")
        Log.i("logEvent", "open_times_IM   $log")
    } catch (e: Exception) {
        Log.i("logEvent", "error: ${e.message}")
    }

    // The "offline_users" event is sent only when ConnectionChecker reports no connection.
    if (!ConnectionChecker.isConnected(AdController.application)) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "device",
                ConfigHelper.getAndroidId(AdController.application)
            )
            bundle.putString("status", "cold")

            val firebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
            firebaseAnalytics.logEvent("offline_users", bundle)
            val log = bundle.toString().replace("Bundle", "")
            Log.i("logEvent", "offline_users   $log")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }
}
