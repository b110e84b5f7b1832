/*
 * Binds three flows to the player views. Playback state drives the status icons, the cover
 * rotation and the title highlight; progress drives the seek bars and time labels; download
 * updates drive both download buttons. Each collector runs in its own coroutine of the given
 * scope, so all three stop when that scope is cancelled. collectLatest cancels the work for an
 * older value when a newer one arrives.
 */
package app.player.ui

import android.widget.TextView
import app.download.DownloadHelper
import app.download2.SongUtils
import app.startup.AdController
import com.airbnb.lottie.LottieDrawable
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.PlayState
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.ui.view.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.drake.brv.utils.models

class InitViewCoroutine(private val playerView: PlayerView) {
	fun start(lifecycleScope: CoroutineScope) {
		//状态监听
		lifecycleScope.launch {
			AdController.getAdController().playStateFlow().collectLatest { state ->
				if (state.isPreparing()) {
					playerView.binding.ivStatusFull.setAnimation(R.raw.player_prepareing)
					playerView.binding.ivStatusFull.setRepeatMode(LottieDrawable.REVERSE)
					playerView.binding.ivStatusFull.playAnimation()
				} else if (state.isPlaying()) {
					playerView.binding.ivStatusFull.setImageResource(R.drawable.big_stop)
				} else {
					playerView.binding.ivStatusFull.setImageResource(R.drawable.big_play)
				}
				playerView.binding.ivStatusBottom.setImageResource(
					if (state.isPlaying()) {
						R.drawable.small_stop
					} else {
						R.drawable.small_play
					}
				)
				// Resuming continues a paused rotation from its current angle; start is used only
				// when the animation has not been started yet.
				if (state.isPlaying()) {
					if (playerView.rotateAnim.isStarted()) {
						playerView.rotateAnim.resume()
					} else {
						playerView.rotateAnim.start()
					}
				} else {
					playerView.rotateAnim.pause()
				}
				val recySongTitle = playerView.binding.recySongTitle

				val currentList = recySongTitle.models

				if (currentList != null) {
					// Only the row of the current song is touched. findViewByPosition returns null
					// when that row is off screen, so its selection is then left unchanged.
					val index = currentList.indexOfFirst { it is SongEntity && it.mediaId == playerView.currentSong.mediaId }
					if (index != -1) {
						// 获取对应位置的 itemView
						val vh =
							recySongTitle.layoutManager?.findViewByPosition(index)
						val tvTitle = vh?.findViewById<TextView>(R.id.tv_title)
						tvTitle?.isSelected = state.isPlaying()
					}
				}
			}
		}
		//进度监听
		lifecycleScope.launch {
			AdController.getAdController().progressFlow().collectLatest { progress ->
				if (playerView.binding.tvTotalTime.text.isEmpty() && (AdController.getAdController().playStateFlow().value == PlayState.Playing.INSTANCE || AdController.getAdController().playStateFlow().value == PlayState.Pause.INSTANCE)) {
					val totalTime = AdController.getAdController().player.getDuration()
					playerView.binding.tvTotalTime.text = SongUtils.formatDuration((totalTime))
					playerView.binding.fullBar.max = (totalTime).toInt()
					playerView.binding.bottomBar.max = (totalTime).toInt()
				}
				// Both bars get the same truncated Int value, so they always stay in step with
				// each other.
				playerView.binding.bottomBar.progress = progress.toInt()
				playerView.binding.fullBar.progress = progress.toInt()
				playerView.binding.tvPlayingTime.text = SongUtils.formatDuration(progress)
			}
		}
		//下载监听
		lifecycleScope.launch {
			DownloadHelper.downloadsFlow.collectLatest { downloads ->
				playerView.binding.fullDownload.getDownloadProgress(playerView.currentSong, downloads)
				playerView.binding.bottomDownload.getDownloadProgress(playerView.currentSong, downloads)
			}
		}
	}
}
