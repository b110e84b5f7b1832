package app.download2

import app.ui.actions.SuspendUI0
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase

/**
 * Launched from Java/Kotlin as `LikePlaylistSong(song, null)` once a song was added to the liked
 * list: puts it into the "my_like" playlist too (marked new), as likeToggle does for a like.
 */
class LikePlaylistSong(private val song: SongEntity, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() {
        val dao = MusicDatabase.DaoProvider.getCustomAlbumDao()
        val album = dao.getById("my_like")
        if (album?.songs?.any { it.mediaId == song.mediaId } == true) return
        song.newAdded = true
        dao.update(CustomAlbum(id = "my_like", songs = (album?.songs ?: emptyList()) + song))
    }
}
