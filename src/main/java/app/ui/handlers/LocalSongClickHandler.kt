package app.ui.handlers

import android.view.View
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.SongEntity

/**
 * Handles click on local song item.
 */
class LocalSongClickHandler(
    private val fragment: OfflineListFragment,
    private val adapter: g7.c_2
) : Function2<g7.c_2.a_2, Int, Unit> {

    /**
     * Edit mode toggles selection on tap; otherwise the tap starts playback from this row.
     */
    override fun invoke(holder: g7.c_2.a_2, position: Int) {
        if (fragment.editMode) {
            val item = adapter.h()[holder.c()] as SongEntity
            item.selected = !item.selected
            adapter.notifyItemChanged(holder.c())
            // Runs after the flag flips, so the fragment sees the new selection state.
            OfflineListFragment.selectAllSongs(fragment)
        } else {
            // Nothing plays when the adapter has no models.
            adapter.y?.let { models ->
                AdController.adController.play(holder.c(), models.filterIsInstance<SongEntity>(), true)
            }
            // Cleared only when the song is played, never while selecting.
            holder.itemView.findViewById<View>(R.id.red_dot).visibility = View.GONE
        }
    }
}
