/*
 * After a one-second pause, clears the newAdded flag on each song of the custom album with the
 * given id and saves the album; the wrapper class lets Java callers start it as a SuspendUI0.
 */
package app.download2

import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.delay

suspend fun clickRedDotCopy(albumId: String) {
    delay(1000)
    // If no album has this id, nothing is written.
    MusicDatabase.database.value.customAlbumDao.getById(albumId)?.let {


        val newSongs: List<SongEntity> = it.songs.map { song ->
            song.newAdded = false
            song
        }

        // Unlike clickRedDotRefresh, which copies the loaded album, this builds a new CustomAlbum
        // from only the id and the songs.
        MusicDatabase.database.value.customAlbumDao.update(
            CustomAlbum(
                id = albumId,
                songs = newSongs
            )
        )
    }
}

/** Launched from Java as `new ClickRedDotCopy(albumId, null)`: runs clickRedDotCopy. */
class ClickRedDotCopy(private val albumId: String, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = clickRedDotCopy(albumId)
}
