/*
 * Keeps the download screen in step with the shared downloads flow. Each emission is filtered to
 * tasks whose state is 2, 0 or 4, and the count label, list and pause/continue controls are
 * redrawn from that subset. collect keeps running for as long as the flow emits, so the wrapper's
 * coroutine lasts as long as its scope.
 */
package app.ui.actions

import android.view.View
import kotlinx.coroutines.flow.collect
import com.drake.brv.utils.bindingAdapter
import app.download.DownloadHelper
import com.beatmusicplayer.app.R
import com.obrenia.music.ui.activity.DownloadActivity

suspend fun DownloadActivity.initList() {
        DownloadHelper.downloadsFlow.collect {
            it.values.filter { StepTask ->
                StepTask.state == 2
                        || StepTask.state == 0
                        || StepTask.state == 4
            }.let { processing ->
                binding.tvNum.text = getString(R.string.downloading) + " " + processing.size
                if (processing.isNotEmpty()) {
                    binding.recyclerView.bindingAdapter.models = processing
                    binding.state.showContent()
                    // Exactly one of pause and continue is visible, chosen by the manager's global
                    // paused flag.
                    if (DownloadHelper.downloadManager.downloadsPaused) {
                        binding.pauseView.visibility = View.GONE
                        binding.continueView.visibility = View.VISIBLE
                    } else {
                        binding.pauseView.visibility = View.VISIBLE
                        binding.continueView.visibility = View.GONE
                    }
                } else {
                    // With nothing in progress, both controls are hidden behind the empty state.
                    binding.state.showEmpty()
                    binding.pauseView.visibility = View.GONE
                    binding.continueView.visibility = View.GONE
                }
            }
        }
    }

/** Launched from Java as `new DownloadListContinuation(activity, null)`: runs initList. */
class DownloadListContinuation(private val activity: DownloadActivity, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = activity.initList()
}
