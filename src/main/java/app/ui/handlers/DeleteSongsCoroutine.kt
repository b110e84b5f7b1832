/*
 * Deletes the songs selected in the offline list fragment. It snapshots the selection, then leaves
 * edit mode, closes the dialog and shows a toast on the main thread. Downloaded songs then have
 * their downloads removed and their files deleted in a coroutine launched on the IO dispatcher
 * against the current activity. Local songs are appended to the stored deleted list, and a rescan
 * follows.
 */
package app.ui.handlers

import android.widget.Toast
import app.discover.LocalFileScanner
import app.download.DownloadHelper
import app.download2.deleteOfflineSongs
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.DeletedEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ads.binder.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Handles deleting selected songs from the offline list.
 */
class DeleteSongsCoroutine(private val fragment: OfflineAllFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation argument for callers that pass one, but ignores it.
     */
    constructor(fragment: OfflineAllFragment, unused: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        start()
    }


    suspend fun start() {
        // Copied before edit mode is turned off, so the filters below work on a fixed list
        // whatever happens to the fragment's selection afterwards.
        val selected = fragment.selectedSongs.toList()
        withContext(Dispatchers.Main) {
            fragment.updateEditMode(false)
            fragment.deleteDialog.value.dismiss()
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.cache_cleared),
                Toast.LENGTH_SHORT
            ).show()
        }

        delay(300L)

        // Remove the downloads of the selected offline songs
        val offline = selected.filter { it.offline }
        offline.forEach { song -> DownloadHelper.downloadManager.removeDownload(song.mediaId) }

        // Delete offline file copies
        AdController.currentActivity?.let { activity ->
            CoroutineLauncher.launch(
                activity,
                Dispatchers.IO,
                { deleteOfflineSongs(offline) }
            )
        }

        // Mark local file songs as deleted
        val toDelete = selected.filter { !it.offline }
        // If no local songs were selected, the deleted list is not read or rewritten and no rescan
        // runs.
        if (toDelete.isNotEmpty()) {
            val db = MusicDatabase.DaoProvider.getDeletedListDao().getDeleted()
            val list = db.songs.toMutableList()
            // The stored list is extended rather than replaced, so earlier deletions are kept; a
            // song already present is appended again.
            list.addAll(toDelete)
            MusicDatabase.DaoProvider.getDeletedListDao().insert(DeletedEntity(list))
            LocalFileScanner.scanLocalFiles(false)
        }
    }
}
