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
    val newAlbum = album.copy(songs = songs.toList(), lastPlayTime = System.currentTimeMillis())
    MusicDatabase.DaoProvider.getCustomAlbumDao().update(newAlbum)
    withContext(Dispatchers.Main) {
        SavePlaylistSongAddToast(holder, album, popup)
    }
}

/** Launched from Java as `new SavePlaylistSongAdd(holder, popup, null)`: runs the function above. */
class SavePlaylistSongAdd(private val holder: BindingAdapter.BindingViewHolder, private val popup: SavePlaylistPopup, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = SavePlaylistSongAdd(holder, popup)
}
