/*
 * Waits until the ad configuration is marked updated and then starts loading the splash ads on the
 * main thread.
 */
package app.ui.actions

import com.obrenia.music.ui.activity.SplashActivity
import ads.AdLoader
import country.detect.AdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SplashAdLoopJob(private val activity: SplashActivity) {
    suspend fun run(scope: CoroutineScope) {
        // Poll until the ad configuration is ready, then load the ads once.
        while (scope.isActive) {
            if (AdController.configUpdated) {
                withContext(Dispatchers.Main) {
                    SplashAdShowJob(activity).run()
                }
                break
            }
            // Checks every 50 ms; if the scope is cancelled first, the loop ends without loading
            // any ads.
            delay(50)
        }
    }

    internal class SplashAdShowJob(private val activity: SplashActivity) {
        fun run() {
            // Both lazy values are read from the activity at this point, after the configuration
            // is ready.
            AdLoader.loadAdsForPlace(activity.adPlaceLazy, activity.adSceneLazy)
        }
    }
}
