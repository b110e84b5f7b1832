/*
 * Handles a click on a bound list item: only when the player has a non-empty current media id does
 * it move the player's bottom sheet to state 3 and record an ad load event for the console scene.
 */
package app.player.ui

import ads.recordLoadEvent
import androidx.fragment.app.FragmentActivity
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.ui.view.PlayerView
import com.drake.brv.BindingAdapter

class ConsoleAdClickAction(val playerView: PlayerView) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (playerView.currentSong.mediaId.isNotEmpty()) {
            PlayerView.bottomSheetOf(playerView).setState(3)
            (holder.context as FragmentActivity).recordLoadEvent(AdPlace.switchint, AdScene.consoleint)
        }
    }
}
