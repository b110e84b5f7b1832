/*
 * Opens search for the current song's title on a click, at most once per 800 ms. The clicked
 * view's tag holds the time of the last accepted click.
 */
package app.player.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.startup.AdController
import com.obrenia.music.ui.activity.SearchActivity
import com.obrenia.music.ui.view.PlayerView

class SearchClickListener(
	private val clickedView: TextView,
	private val playerView: PlayerView
) :
	View.OnClickListener {

	override fun onClick(v: View) {
		val currentTime = System.currentTimeMillis()
		var tag = clickedView.tag
		if (tag !is Long) {
			tag = null
		}
		val lastTime = (tag as? Long) ?: 0L

		if (currentTime - lastTime > 800L) {
			// 点击事件
			clickedView.tag = currentTime
			if (AdController.isOrganicUser()) {
				return
			}
			// Inside SearchActivity the title is filled in place and the player collapsed, while
			// elsewhere a new SearchActivity gets the title as the searchEvent extra.
			if (playerView.context is SearchActivity) {
				(playerView.context as SearchActivity).setSearchText(playerView.currentSong.title)
				playerView.collapse()
			} else {
				val intent =
					Intent(
						playerView.context as FragmentActivity,
						SearchActivity::class.java
					)
				intent.putExtra("searchEvent", playerView.currentSong.title)
				(playerView.context as FragmentActivity).startActivity(intent)
			}
		}
	}
}
