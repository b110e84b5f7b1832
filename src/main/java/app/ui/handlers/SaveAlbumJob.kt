/*
 * Saves a fetched album to the library as a custom album of type playlist, with every song flagged
 * as newly added, then shows a confirmation toast on the main thread.
 */
package app.ui.handlers

import android.widget.Toast
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.BigAlbumModel
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SaveAlbumJob(
    private val model: BigAlbumModel,
    private val owner: DiscoverFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(model: BigAlbumModel, owner: DiscoverFragment, unused: Continuation<*>?) : this(model, owner)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }


    suspend fun run() {
        val album = CustomAlbum(model.id,
            model.title,
            model.list.map {
                // The flag is set on the model's own song objects, so model.list is changed too.
                it.newAdded = true
                it
            },
            "playlist")
        val customAlbumDao = MusicDatabase.DaoProvider.getCustomAlbumDao()
        // The toast is shown only after update returns; an exception thrown here skips it.
        customAlbumDao.update(album)
        withContext(Dispatchers.Main) {
            Toast.makeText(
                owner.requireContext(),
                owner.getString(R.string.saved_to_library),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
