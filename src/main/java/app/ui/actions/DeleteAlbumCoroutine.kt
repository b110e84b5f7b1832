/*
 * Removes the activity's selected songs from its custom album. It leaves edit mode on the main
 * thread, waits 300 ms, and then stores a copy of the album without those songs.
 * DeleteAlbumCoroutine passes its activity to deleteAlbum as a SuspendUI0.
 */
package app.ui.actions

import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.ui.activity.CustomDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun deleteAlbum(activity: CustomDetailActivity) {
    // Copied before edit mode is switched off, so the songs removed are the ones selected when
    // this call began.
    val songsToRemove = activity.selectedSongs.toList() // snapshot

    withContext(Dispatchers.Main) {
        activity.setEditMode(false)
        activity.songAdapter.toggle()
    }
    delay(300)
    // Songs match by mediaId, so every album entry that shares a removed mediaId is dropped.
    val remainingSongs = activity.customAlbumHolder.songs
        .filterNot { song -> songsToRemove.any { it.mediaId == song.mediaId } }

    val dao = MusicDatabase.database.value.customAlbumDao
    val updatedAlbum = activity.customAlbumHolder.copy(songs = remainingSongs)
    dao.update(updatedAlbum)
}

/** Launched from Java as `new DeleteAlbumCoroutine(activity, null)`: runs deleteAlbum. */
class DeleteAlbumCoroutine(private val activity: CustomDetailActivity, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = deleteAlbum(activity)
}
