/*
 * Click listener for the next-track button: it drops repeated taps, and when the clicked view is
 * selected it asks the ad controller for the next track, records an ad event and logs a
 * next_song_CK analytics event. When the view is not selected it shows a last-track toast instead.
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

class NextTrackClick(nextButton: ImageView, playerView: PlayerView) : View.OnClickListener {
    val nextButton: View
    val playerView: PlayerView

    init {
        this.nextButton = nextButton
        this.playerView = playerView
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The last accepted click time lives in the button's tag; a missing or non-Long tag counts
        // as 0, so the first click passes. After a click at 1000 ms, one at 1500 is ignored and
        // one at 1900 is accepted.
        if (currentTime - (nextButton.tag as? Long ?: 0L) > 800) {
            nextButton.tag = currentTime
            // Selection state decides whether a next track exists.
            if (v.isSelected) {
                AdController.getAdController().next()
                (playerView.context as FragmentActivity).recordLoadEvent(AdPlace.switchint, AdScene.skipcp)
                // Analytics errors are only logged, so the track change and ad event stay in
                // effect.
                try {
                    val params = Bundle()

                    params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
                    params.putString("user", AdController.referrerSource)
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("next_song_CK", params)

                    Log.i("logEvent", "next_song_CK   " + params
                        .toString().replace("Bundle", ""))
                } catch (e: Exception) {
                    Log.i("logEvent", "error: $e")
                }

            } else {
                val toast = Toast.makeText(
                    AdController.getApplication(),
                    playerView.context.getString(R.string.you_are_on_the_last_track),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }
}
