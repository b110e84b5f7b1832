package app.popup

import app.ui.actions.SuspendUI0
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched when CustomAlbumPopup's delete is confirmed (`new RemoveAlbumCoroutine(popup, null)`):
 * removes the playlist, then closes the confirmation and the menu.
 */
class RemoveAlbumCoroutine(private val popup: CustomAlbumPopup, c: Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() {
        MusicDatabase.DaoProvider.getCustomAlbumDao().delete(popup.customAlbum)
        withContext(Dispatchers.Main) {
            CustomAlbumPopup.deletePopOf(popup).dismiss()
            popup.dismiss()
        }
    }
}
