/*
 * Binds downloaded songs to the offline list after a 200 ms pause, tagging each with an offline
 * source and, in edit mode, restoring its selected flag from selectedSongs by mediaId before
 * showing the content state.
 */
package app.ui.handlers

import android.view.View
import com.drake.brv.utils.models
import com.obrenia.music.data.bean.SongEntity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun OfflineListFragment.downloadListCoroutine(t: List<SongEntity>) {
    delay(200L)
    val dataList: List<SongEntity> = t.map {
        it.source = "offline-${it.title}"
        if (editMode) {
            // An entry counts as selected if any kept selection has the same mediaId; outside edit
            // mode the flag is left as it was.
            it.selected = selectedSongs.any { data -> data.mediaId == it.mediaId }
        }
        it
    }
    binding.recyclerView.models = dataList
    if (editMode) selectAllSongs()
    else binding.defaultLayout.visibility = View.VISIBLE
    binding.state.showContent()
}

/** The job as the Java callers launch it: [downloadListCoroutine] in the launching scope. */
class DownloadListCoroutine(private val fragment: OfflineListFragment, private val songs: List<SongEntity>, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.downloadListCoroutine(songs)
    }
}
