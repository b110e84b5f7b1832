/*
 * Adds the popup's song to the liked playlist bound to a list row and saves it. It then starts
 * LikePlaylistSong on the IO dispatcher without waiting for it, and shows the toast on the main
 * thread.
 */
package app.popup

import ads.binder.CoroutineLauncher
import app.download2.LikePlaylistSong
import com.obrenia.music.data.bean.LikeAlbum
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.drake.brv.BindingAdapter

suspend fun SavePlaylistLikeAdd(holder: BindingAdapter.BindingViewHolder, popup: SavePlaylistPopup) {
    val album = holder.getModel<LikeAlbum>()
    // The set drops a song that is already present, by equality, and keeps list order with the new
    // song last.
    val songs = album.songs.toMutableSet()
    songs.add(popup.songEntity)
    val newAlbum = album.copy(songs = songs.toList())
    MusicDatabase.DaoProvider.getLikeAlbumDao().insert(newAlbum)
    CoroutineLauncher.launch(Dispatchers.IO, LikePlaylistSong(popup.songEntity, null))
    // The toast and dismiss must run on the main thread.
    withContext(Dispatchers.Main) {
        SavePlaylistLikeToast(holder, popup)
    }
}

/** Launched from Java as `new SavePlaylistLikeAdd(holder, popup, null)`: runs the function above. */
class SavePlaylistLikeAdd(private val holder: BindingAdapter.BindingViewHolder, private val popup: SavePlaylistPopup, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = SavePlaylistLikeAdd(holder, popup)
}
