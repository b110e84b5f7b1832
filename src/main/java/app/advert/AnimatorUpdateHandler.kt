/*
 * An animator listener whose kind picks the target: 0 scales a View evenly, and any other kind
 * drives a LoadingPopup's reward-wait progress. On every popup frame, a valid cached reward ad
 * ends the wait at once. Otherwise the bar advances, and reaching 1000 reports false and closes
 * the popup.
 */
package app.advert

import android.animation.ValueAnimator
import android.view.View
import com.beatmusicplayer.app.R
import app.popup.LoadingPopup
import ads.AdController
import ads.isCacheValid
import androidx.fragment.app.FragmentActivity

class AnimatorUpdateHandler(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Kind 0 expects a View with Float values; any other kind expects a LoadingPopup with
     * Int values from 0 to 1000.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val holder = target as View
                val value = animator.animatedValue as Float
                holder.scaleX = value
                holder.scaleY = value
            }
            else -> {
                val popup = target as LoadingPopup
                val value = animator.animatedValue as Int
                // Once the reward ad has loaded, the popup closes and shows it; the reward reports true.
                if (isCacheValid("reward")) {
                    popup.progressAnimator?.cancel()
                    popup.dismiss()
                    AdController.showReward(popup.context as FragmentActivity, popup.place, popup.scene) { popup.onResult(true) }
                    return
                }
                popup.binding.progressBar.progress = value
                // Maps 0 to 1000 onto a percentage. Frame value 537 shows 53%.
                popup.binding.tvProgress.text = "${popup.context.getString(R.string.loading)}" + "${value / 10}%"
                // Depends on the final frame delivering exactly 1000. If it does not, the popup
                // stays open without a result.
                if (value == 1000) {
                    popup.progressAnimator?.cancel()
                    popup.binding.progressBar.progress = 1000
                    popup.binding.tvProgress.text = "${popup.context.getString(R.string.loading)}" + "100%"
                    popup.onResult(false)
                    popup.dismiss()
                }
            }
        }
    }
}
