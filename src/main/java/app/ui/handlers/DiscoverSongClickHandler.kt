package app.ui.handlers

import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity

class DiscoverSongClickHandler(
    private val fragment: OfflineListFragment2,
    private val adapter: g7.c_2
) : Function2<g7.c_2.a_2, Int, Unit> {

    override fun invoke(holder: g7.c_2.a_2, position: Int) {
        // Edit mode toggles selection on tap; otherwise the tap starts playback from this row.
        if (fragment.editMode) {
            val item = adapter.h()[holder.c()] as SongEntity
            item.selected = !item.selected
            adapter.notifyItemChanged(holder.c())
            // Runs after the flag flips, so the fragment syncs with the new selection.
            OfflineListFragment2.syncSelectedSongs(fragment)
        } else {
            // Nothing plays when the adapter has no models.
            adapter.y?.let { models ->
                val songs = models.filterIsInstance<SongEntity>()
                AdController.adController.play(holder.c(), songs, true)
            }
        }
    }
}
