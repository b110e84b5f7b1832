/*
 * Marks the fragment's selected songs as deleted: it reads the stored deleted list, appends the
 * selection and writes the whole list back, then on the main thread leaves edit mode, closes the
 * delete dialog and shows a toast before waiting 300 ms and rescanning local files.
 */
package app.ui.handlers

import android.widget.Toast
import com.beatmusicplayer.app.R
import app.discover.LocalFileScanner
import com.obrenia.music.data.bean.DeletedEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DeleteSongsJob(
    private val fragment: OfflineListFragment2,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: OfflineListFragment2, unused: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }


    suspend fun run() {
        val list = MusicDatabase.DaoProvider.getDeletedListDao()
            .getDeleted()
            .songs
            .toMutableList()
        // Duplicates are not filtered, so a song already in the deleted list is appended again.
        list.addAll(fragment.selectedSongs)
        MusicDatabase.DaoProvider.getDeletedListDao()
            .insert(DeletedEntity(list))
        // Fragment, dialog and toast changes must happen on the main thread, so they are wrapped
        // in withContext(Dispatchers.Main).
        withContext(Dispatchers.Main) {
            fragment.editMode = false
            fragment.deleteDialog.value.dismiss()
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.cache_cleared),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        delay(300)
        LocalFileScanner.scanLocalFiles(false)
    }
}
