/*
 * Click callback for the local offline list. In edit mode a tap flips the item's selected flag,
 * refreshes that row and calls the fragment's selectAllSongs. Otherwise it plays the list's songs
 * from the tapped position and hides the row's red dot.
 */
package app.ui.handlers

import android.view.View
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.SongEntity
import com.drake.brv.BindingAdapter

/**
 * Handles click on local song item.
 */
class LocalSongClickHandler(
    private val fragment: OfflineListFragment,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (fragment.editMode) {
            val item = adapter.mutable[holder.modelPosition] as SongEntity
            item.selected = !item.selected
            adapter.notifyItemChanged(holder.modelPosition)
            OfflineListFragment.selectAllSongs(fragment)
        } else {
            adapter.models?.let { models ->
                AdController.getAdController().play(holder.modelPosition, models.filterIsInstance<SongEntity>(), true)
            }
            // The dot is looked up by id, and the step is skipped if the row has none.
            holder.itemView.findViewById<View>(R.id.red_dot)?.visibility = View.GONE
        }
    }
}
