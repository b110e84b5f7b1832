package app.startup

import country.detect.AdController as ConfigHelper
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.discover.DiscoverManager
import app.download.DownloadHelper
import app.download2.PlayerUtils
import com.obrenia.music.player.alive.ServiceStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Starts two independent jobs in this scope, so cancelling the scope stops both.
 */
fun CoroutineScope.initOther() {
    launch {
        try {
            // fetchConfig runs once: from the loop when ads are on and the app is in the
            // foreground (appForeground false), or else after 9 s.
            withTimeout(9000) {
                // Poll every 50 ms until ready; on timeout fetch anyway
                while (isActive) {
                    if (AdController.shouldShowAds()) {
                        if (!AdController.appForeground) {
                            ConfigHelper.fetchConfig()
                            break
                        }
                    }
                    delay(50)
                }
            }
        } catch (e: TimeoutCancellationException) {
            ConfigHelper.fetchConfig()
        }
    }
    launch {
        // In the background, Discover refreshes only if never refreshed (0L) or not refreshed
        // today.
        val lateInit: () -> Unit = {
            if (!AdController.isRestricted()) {
                if (AdController.appForeground) {
                    if (AppPrefs.lastRefreshTime == 0L || !PlayerUtils.isSameDay(AppPrefs.lastRefreshTime)) {
                        DiscoverManager.refresh()
                    }
                } else {
                    DiscoverManager.refresh()
                }
                DownloadHelper.restoreDownloads()
                ServiceStarter.start()
            }
        }
        try {
            withTimeout(15_000) {
                while (isActive) {
                    if (AdController.shouldShowAds()) {
                        lateInit()
                        break
                    }
                    delay(50)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // After 15 s, lateInit runs even though shouldShowAds never became true.
            lateInit()
        }
    }
}
