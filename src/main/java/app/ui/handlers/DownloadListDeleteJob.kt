/*
 * Deletes the songs selected in the offline list. It snapshots the selection, leaves edit mode,
 * shows the delete popup and a toast, and waits 300 ms. It then removes each song from the
 * download manager and deletes the offline songs on the IO dispatcher, but only when a current
 * activity exists.
 */
package app.ui.handlers

import android.widget.Toast
import ads.binder.CoroutineLauncher
import app.download.DownloadHelper
import app.download2.deleteOfflineSongs
import app.popup.DeletePopup
import app.startup.AdController
import com.beatmusicplayer.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DownloadListDeleteJob(private val fragment: OfflineListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: OfflineListFragment, unused: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        delete()
    }


    suspend fun delete() {
        // The selection is copied before edit mode is turned off, so the later steps work from a
        // fixed list.
        val deleteList = fragment.selectedSongs.toList()
        fragment.setEditMode(false)
        (fragment.deleteDialog.value as DeletePopup).apply {
            show()
        }
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show()
        delay(300)
        // Remove from download manager
        deleteList.forEach {
            DownloadHelper.downloadManager.removeDownload(it.mediaId)
        }

        AdController.currentActivity?.let {
            CoroutineLauncher.launch(it, Dispatchers.IO) {
                deleteOfflineSongs(deleteList)
            }
        }
    }

}
