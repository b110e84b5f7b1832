/*
 * Keeps the discover screen's download indicator in step with the download flow. Each emission
 * counts downloads in state 0, 2 or 4, showing the busy layout with that count when there are any
 * and the idle view otherwise. While busy, the icon shows a static image if downloads are paused
 * and plays an animation if they are running. collect suspends for as long as the flow emits, so
 * the caller's scope decides when updates stop.
 */
package app.ui.handlers

import android.view.View
import app.download.DownloadHelper
import com.beatmusicplayer.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Manages the download progress bar.
 */
class DownloadBarCoroutine(private val fragment: DiscoverFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation argument for callers that pass one, but ignores it.
     */
    constructor(fragment: DiscoverFragment, unused: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        start()
    }


    suspend fun start() {
        DownloadHelper.downloadsFlow.collect { downloads ->
            val active = downloads.values
                .filter { it.state == 0 || it.state == 2 || it.state == 4 }

            fragment.binding.downloadingLayout.visibility =
                if (active.isNotEmpty()) View.VISIBLE else View.GONE

            fragment.binding.downloadIdle.visibility =
                if (active.isNotEmpty()) View.GONE else View.VISIBLE

            if (active.isNotEmpty()) {
                fragment.binding.downloadingLayout.visibility = View.VISIBLE
                fragment.binding.downloadIdle.visibility = View.GONE
                // The count is capped at 99: 150 active downloads show 99, and 42 show 42.
                val total = if (active.size < 100) active.size.toString() else "99"
                fragment.binding.downloadNum.text = total

                DownloadHelper.downloadedSongs
                if (DownloadHelper.downloadManager.downloadsPaused) {
                    fragment.binding.lottieDownload.setImageResource(R.drawable.continue_all)
                } else {
                    fragment.binding.lottieDownload.setAnimation(R.raw.downloading_all)
                    fragment.binding.lottieDownload.playAnimation()
                }
            } else {
                fragment.binding.downloadIdle.visibility = View.VISIBLE
                fragment.binding.downloadingLayout.visibility = View.GONE
            }
        }
    }
}
