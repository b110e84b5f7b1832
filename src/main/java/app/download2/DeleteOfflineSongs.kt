/*
 * Removes the given songs, matched by mediaId, from the custom album stored under the id offline,
 * then saves the shortened list; without that album it does nothing.
 */
package app.download2

import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase

suspend fun deleteOfflineSongs(songs: List<SongEntity>) {
    MusicDatabase.database.value.customAlbumDao.getById("offline")?.let {
        val mySongs = it.songs.toMutableList()
        songs.forEach { song ->
            val i = mySongs.indexOfFirst {
                it.mediaId == song.mediaId
            }
            // Each given song removes at most one entry, and a song missing from the album is
            // skipped.
            if (i != -1) {
                mySongs.removeAt(i)
            }
        }

        MusicDatabase.database.value.customAlbumDao.update(
            CustomAlbum(
                id = "offline",
                songs = mySongs
            )
        )
    }
}
