/*
 * Listener for the splash animations: kind 0 sets a View's alpha, and other kinds advance the
 * SplashActivity progress bar and move on when ads are ready or the bar is full.
 */
package app.advert

import android.animation.ValueAnimator
import android.view.View
import com.beatmusicplayer.app.R
import com.obrenia.music.ui.activity.SplashActivity
import ads.AdController

class SplashProgressListener(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val holder = target as View
                val progress = animator.animatedValue as Float
                holder.alpha = progress
            }
            else -> {
                val activity = target as SplashActivity
                // Any failure, including a failed cast, is ignored silently.
                try {
                    val j = animator.animatedValue as Int
                    activity.binding.progressBar.progress = j
                    activity.binding.tvProgress.text = "${activity.getString(R.string.loading)}" + "${j / 10}%"
                    // Readiness is checked at 120, 160, 200 and so on, because 100 is not a
                    // multiple of 40. At 1000 the activity moves on regardless.
                    if ((j % 40 == 0 && j >= 100 && AdController.hasAllAdFormats(activity.getAdPlace())) || j == 1000) {
                        activity.navigateNext()
                    }
                } catch (e: Exception) {
                    // a failed progress update is ignored
                }
            }
        }
    }
}
