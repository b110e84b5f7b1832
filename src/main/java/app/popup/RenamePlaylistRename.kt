package app.popup

import com.beatmusicplayer.app.R
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RenamePlaylistRename(pop: RenamePlaylistPopup) {
    val binding = pop.binding
    var newName = binding.editText.text.toString()
    if (newName.isBlank()) {
        // The default name counts user playlists only, skipping the built-in ones
        newName = MusicDatabase.DaoProvider.getCustomAlbumDao().getAll().filter {
            it.id != "offline" && it.id != "my_like"
        }.size.let {
            pop.context.getString(R.string.playlist_s) + " " + (it + 1)
        }
    }
    pop.customAlbum.title = newName
    MusicDatabase.DaoProvider.getCustomAlbumDao().update(pop.customAlbum)
    withContext(Dispatchers.Main) {
        RenamePlaylistRenameSave(pop)
    }
}

/** Launched from Java as `new RenamePlaylistRename(popup, null)`: runs the rename above. */
class RenamePlaylistRename(private val pop: RenamePlaylistPopup, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = RenamePlaylistRename(pop)
}
