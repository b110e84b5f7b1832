/*
 * Appends a song to the stored custom album with id "offline". It creates that album when the
 * lookup returns null, skips songs whose mediaId is already listed, and flags each newly added
 * song with newAdded.
 */
package app.download2

import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase

internal suspend fun addOfflinePlaylist(entity: SongEntity) {
    val customAlbum = MusicDatabase.DaoProvider.getCustomAlbumDao().getById("offline")
    if (customAlbum != null) {
        val listValue = customAlbum.songs.toMutableList()
        // Returning early from the labelled run stops the scan at the first matching mediaId;
        // songs are matched by mediaId only, not by object equality.
        val containsItem = run containsItem@{
            listValue.forEach {
                if (it.mediaId == entity.mediaId) {
                    return@containsItem true
                }
            }
            false
        }
        if (!containsItem) {
            entity.newAdded = true
            listValue.add(entity)
            MusicDatabase.DaoProvider.getCustomAlbumDao().update(
                CustomAlbum("offline", songs = listValue)
            )
        }
    } else {
        entity.newAdded = true
        MusicDatabase.DaoProvider.getCustomAlbumDao().update(
            CustomAlbum("offline", songs = listOf(entity))
        )
    }
}
