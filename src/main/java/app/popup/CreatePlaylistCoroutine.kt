package app.popup

import app.ui.actions.SuspendUI0
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched from NewPlaylistPopup's create button as `new CreatePlaylistCoroutine(popup, null)`: saves a
 * new playlist under the typed name (a blank one gets the default name, as a rename does), then
 * closes the popup.
 */
class CreatePlaylistCoroutine(private val popup: NewPlaylistPopup, c: Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() {
        val dao = MusicDatabase.DaoProvider.getCustomAlbumDao()
        var name = popup.binding.editText.text.toString()
        if (name.isBlank()) {
            val count = dao.getAll().count { it.id != "offline" && it.id != "my_like" }
            name = popup.context.getString(R.string.playlist_s) + " " + (count + 1)
        }
        dao.update(CustomAlbum(title = name))
        withContext(Dispatchers.Main) { popup.dismiss() }
    }
}
