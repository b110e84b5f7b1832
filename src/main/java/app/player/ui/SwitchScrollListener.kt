/*
 * Turns a swipe in the player's paged track list into a track change. When scrolling settles and
 * the song guide has been shown, it finds the snapped item through the pager snap helper and
 * compares its adapter position with the player's lastPosition. A higher position calls next and a
 * lower one calls previous on the ad controller, and both record a skip ad event and log
 * console_switch.
 */
package app.player.ui

import ads.recordLoadEvent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as d0_2
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.startup.AdController
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.ui.view.PlayerView

class SwitchScrollListener(
    val snapHelper: d0_2,
    val playerView: PlayerView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled, so flings and drags in progress never switch tracks.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Until the song guide has been shown, swipes change no track.
            if (AppPrefs.songGuideShown) {
                // The list must use a LinearLayoutManager; any other manager makes this cast
                // throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val snapView = snapHelper.findSnapView(layoutManager)
                if (snapView != null) {
                    // Example: lastPosition 4. Snapping to 5 calls next once, to 3 calls previous
                    // once, and back to 4 does nothing. A jump to 6 still calls next only once.
                    val position = layoutManager.getPosition(snapView)
                    if (position > playerView.lastPosition) {
                        AdController.getAdController().next()
                        (playerView.context as FragmentActivity).recordLoadEvent(AdPlace.switchint, AdScene.skipcp)
                        // Analytics errors are caught and logged after the track has already
                        // changed.
                        try {
                            val params = Bundle()
                            params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("console_switch", params)

                            Log.i(
                                "logEvent",
                                "console_switch   " + params
                                    .toString().replace("Bundle", "")
                            )
                        } catch (e: Exception) {
                            Log.i("logEvent", "error: $e")
                        }
                    } else if (position < playerView.lastPosition) {
                        AdController.getAdController().previous()
                        (playerView.context as FragmentActivity).recordLoadEvent(AdPlace.switchint, AdScene.skipcp)
                        // Same event name as the forward case, so the two directions cannot be
                        // told apart in analytics.
                        try {
                            val params = Bundle()
                            params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("console_switch", params)

                            Log.i(
                                "logEvent",
                                "console_switch   " + params
                                    .toString().replace("Bundle", "")
                            )
                        } catch (e: Exception) {
                            Log.i("logEvent", "error: $e")
                        }
                    }
                }
            }
        }
    }
}
