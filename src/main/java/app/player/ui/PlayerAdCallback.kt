/*
 * Handles the result of a play-song request. A null result does nothing. Any other result expands
 * the player sheet and clears the shared flagState, and only true also records a load event.
 */
package app.player.ui

import ads.recordLoadEvent
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.ui.view.PlayerView

class PlayerAdCallback(private val playerView: PlayerView) :
    (Boolean?) -> Unit {
    override fun invoke(playSongResult: Boolean?) {
        if (playSongResult != null) {
            playerView.bottomSheet.setState(STATE_EXPANDED)
            if (playSongResult) {
                (playerView.context as FragmentActivity).recordLoadEvent(
                    AdPlace.switchint,
                    AdScene.playcp
                )
            }
            PlayerView.flagState.setValue(null)
        }
    }
}
