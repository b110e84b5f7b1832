/*
 * Removes the given songs, matched by mediaId, from the custom album stored under the id my_like
 * and saves what remains; if that album is absent, nothing happens.
 */
package app.download2

import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase

suspend fun deleteLikeSongs(songs: List<SongEntity>) {
    MusicDatabase.database.value.customAlbumDao.getById("my_like")?.let {
        val mySongs = it.songs.toMutableList()
        songs.forEach { song ->
            val i = mySongs.indexOfFirst { o -> o.mediaId == song.mediaId }
            if (i != -1) {
                mySongs.removeAt(i)
            }
        }

        MusicDatabase.database.value.customAlbumDao.update(
            CustomAlbum(
                id = "my_like",
                songs = mySongs
            )
        )
    }
}
