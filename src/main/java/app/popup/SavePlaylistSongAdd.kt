package app.popup

import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.drake.brv.BindingAdapter

suspend fun SavePlaylistSongAdd(holder: BindingAdapter.BindingViewHolder, popup: SavePlaylistPopup) {
    val album = holder.getModel<CustomAlbum>()
    // Keep the "new" flag of a song that is already in the playlist
    val existed = album.songs.firstOrNull { it.mediaId == popup.songEntity.mediaId }
    popup.songEntity.newAdded = existed?.newAdded ?: true
    val songs = album.songs.toMutableSet()
    songs.add(popup.songEntity)
    val newAlbum = album.copy(songs = songs.toList(), lastModified = System.currentTimeMillis())
    MusicDatabase.DaoProvider.getCustomAlbumDao().update(newAlbum)
    withContext(Dispatchers.Main) {
        SavePlaylistSongAddToast(holder, album, popup)
    }
}
