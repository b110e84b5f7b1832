/*
 * Fills the offline all-songs list: after a 200 ms pause it sorts the songs by title, stamps each
 * with an offline source and, in edit mode, restores its selection by mediaId, then binds them to
 * the adapter and shows content. The entities are changed in place, so anything else holding them
 * sees the new fields.
 */
package app.ui.handlers

import android.view.View
import com.obrenia.music.data.bean.SongEntity
import kotlinx.coroutines.delay
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AllSongsInitJob(
    private val songs: List<SongEntity>,
    private val fragment: OfflineAllFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(songs: List<SongEntity>, fragment: OfflineAllFragment, unused: Continuation<*>?) : this(songs, fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }


    suspend fun run() {
        delay(200)
        val models = songs.sortedBy { it.title }
            .map {
                it.source = "offline-${it.title}"
                if (fragment.editMode) {
                    // A song counts as selected when any entry in selectedSongs has the same
                    // mediaId; outside edit mode its earlier selected flag is left untouched.
                    it.selected =
                        fragment.selectedSongs.find { song -> song.mediaId == it.mediaId } != null
                }
                it
            }
        val recyclerView = fragment.binding.recyclerView
        recyclerView.bindingAdapter.models = models
        if (fragment.editMode) {
            fragment.selectAllSongs()
        } else {
            val defaultLayout = fragment.binding.defaultLayout
            defaultLayout.visibility = View.VISIBLE
        }
        val state = fragment.binding.state
        state.showContent()
    }
}
