/*
 * Nudges the title list 100 px forward and back twice as a swipe hint, then records in AppPrefs
 * that the guide was shown.
 */
package app.player.ui

import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.obrenia.music.ui.view.PlayerView
import kotlinx.coroutines.delay

class SongGuideCoroutine(private val playerView: PlayerView) {
	suspend fun start() {

		delay(500)
		playerView.binding.recySongTitle.smoothScrollBy(100, 0)
		delay(200)
		playerView.binding.recySongTitle.smoothScrollBy(-100, 0)
		delay(200)
		playerView.binding.recySongTitle.smoothScrollBy(100, 0)
		delay(200)
		playerView.binding.recySongTitle.smoothScrollBy(-100, 0)
		delay(1000)
		// The flag is set only after every delay finishes, so cancelling the coroutine earlier
		// leaves it unset.
		AppPrefs.switchSongGuideShown = true
	}
}
