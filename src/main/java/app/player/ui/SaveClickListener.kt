package app.player.ui

import android.view.View
import app.popup.SavePlaylistPopup
import com.lxj.xpopup.core.PopupInfo
import com.obrenia.music.ui.view.PlayerView

/** The player's "add to playlist": opens the save-to-playlist popup for the current song. */
class SaveClickListener(private val view: View, private val playerView: PlayerView) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - ((view.tag as? Long) ?: 0L) <= 800) return
        view.tag = now
        val popup = SavePlaylistPopup(playerView.context, playerView.currentSong) {}
        popup.popupInfo = PopupInfo()
        popup.show()
    }
}
