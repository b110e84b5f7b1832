package app.ui.handlers

import android.view.View
import app.core.modelsOf
import com.obrenia.music.data.bean.SongEntity
import kotlinx.coroutines.delay

suspend fun OfflineListFragment.downloadListCoroutine(t: List<SongEntity>) {
    // There is a fixed 200 ms pause before the list is built.
    delay(200L)
    val dataList: List<SongEntity> = t.map {
        // This mutates the incoming entities in place, so "offline-<title>" replaces any earlier
        // source on each of them.
        it.source = "offline-${it.title}"
        if (editMode) {
            // Selection is restored by mediaId, so ticks survive a reload of the list.
            it.selected = selectedSongs.any { data -> data.mediaId == it.mediaId }
        }
        it
    }
    binding.recyclerView.modelsOf().submit(dataList)
    if (editMode) selectAllSongs()
    else binding.defaultLayout.visibility = View.VISIBLE
    binding.state.showContent()
}
