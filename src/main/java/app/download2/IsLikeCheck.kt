/*
 * Checks whether a song's mediaId appears in the like album and sets the image view's selected
 * state to match; the wrapper class lets Java callers start it.
 */
package app.download2

import android.widget.ImageView
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun isLikeCheck(it: SongEntity, ivIsLike: ImageView) {
    val likeAlbum = MusicDatabase.database.value.likeAlbumDao.album
    val songs = likeAlbum.songs
    val b = songs.any { song ->
        song.mediaId == it.mediaId
    }

    // Android views must be changed on the main thread, so only the final assignment runs on
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        ivIsLike.isSelected = b
    }
}

/** Launched from Java as `new IsLikeCheck(song, ivLike, null)`: runs isLikeCheck. */
class IsLikeCheck(private val song: SongEntity, private val ivIsLike: ImageView, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = isLikeCheck(song, ivIsLike)
}
