/*
 * Click listener for the previous-track button, mirroring the next-track one. Repeated taps within
 * 800 ms are dropped; when the clicked view is selected it moves playback back through the ad
 * controller, records a skip ad event and logs a previous_song_CK analytics event, and when it is
 * not selected it shows a first-track toast.
 */
package app.player.ui

import ads.recordLoadEvent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.ui.view.PlayerView

class PreviousTrackClick(previousButton: ImageView, playerView: PlayerView) :
    View.OnClickListener {
    val previousButton: View
    val playerView: PlayerView

    init {
        this.previousButton = previousButton
        this.playerView = playerView
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The tag holds the time of the last accepted click; no tag counts as 0. Clicks at 2000
        // and 2700 ms: the second is ignored because only 700 ms passed.
        if (currentTime - (previousButton.tag as? Long ?: 0L) > 800) {
            previousButton.tag = currentTime
            // An unselected button means there is no earlier track, so only the toast is shown.
            if (v.isSelected) {
                AdController.getAdController().previous()
                (playerView.context as FragmentActivity).recordLoadEvent(AdPlace.switchint, AdScene.skipcp)
                // Failures while logging are caught and written to the log, never thrown.
                try {
                    val params = Bundle()

                    params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                    params.putString("user", AdController.referrerSource)
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("previous_song_CK", params)

                    Log.i("logEvent", "previous_song_CK   " + params
                        .toString().replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.i("logEvent", "error: $e")
                }

            } else {
                val toast = Toast.makeText(
                    AdController.getApplication(),
                    playerView.context.getString(R.string.you_are_on_the_first_track),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }
}
