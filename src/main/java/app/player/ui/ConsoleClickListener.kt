/*
 * Debounces console clicks: a click is handled only if more than 800 ms have passed since the Long
 * time stamp held in the layout's tag. An accepted click goes to ClickDebouncer and, when a song
 * is loaded, expands the player sheet and records a load event.
 */
package app.player.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.ui.view.PlayerView
import ads.recordLoadEvent
import ads.ClickDebouncer

class ConsoleClickListener(
	private val layout: ConstraintLayout,
	private val playerView: PlayerView
) : View.OnClickListener {
	override fun onClick(clickedView: View) {
		val currentTime = System.currentTimeMillis()
		var tag = layout.tag
		if (tag !is Long) {
			tag = null
		}
		// A missing or non-Long tag counts as time 0, so the first click always passes the gate.
		val lastTime = (tag as? Long) ?: 0L

		if (currentTime - lastTime > 800) {
			// 点击事件
			ClickDebouncer.tagClickTime(
				currentTime,
				layout,
				clickedView,
				"it"
			)
			// An empty mediaId means no current song, so the sheet stays as it is and no event is
			// recorded.
			if (playerView.currentSong.mediaId.isNotEmpty()) {
				playerView.bottomSheet.setState(STATE_EXPANDED)
				(playerView.context as FragmentActivity).recordLoadEvent(
					AdPlace.switchint,
					AdScene.consoleint
				)
			}
		}
	}
}
