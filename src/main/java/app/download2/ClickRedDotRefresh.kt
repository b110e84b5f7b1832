/*
 * After a one-second pause, clears the newAdded flag on each song of an album the caller already
 * holds, then saves a copy of it carrying those songs; the wrapper class lets Java callers start
 * it.
 */
package app.download2

import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.delay

suspend fun clickRedDotRefresh(album: CustomAlbum) {
    delay(1000)
    // The map changes the caller's song objects in place and returns those same instances.
    val newSongs: List<SongEntity> = album.songs.map {
        it.newAdded = false
        it
    }

    MusicDatabase.database.value.customAlbumDao.update(album.copy(songs = newSongs))
}

/** Launched from Java as `new ClickRedDotRefresh(album, null)`: runs clickRedDotRefresh. */
class ClickRedDotRefresh(private val album: CustomAlbum, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = clickRedDotRefresh(album)
}
