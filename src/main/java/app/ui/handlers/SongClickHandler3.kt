/*
 * Handles taps on a row of the offline list. In edit mode it toggles the row's selected flag,
 * redraws that row and calls selectAllSongs. Otherwise it plays the list's songs from the tapped
 * position through playWithAds and hides the row's red_dot view.
 */
package app.ui.handlers

import android.view.View
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.SongEntity
import com.drake.brv.BindingAdapter

class SongClickHandler3(
    private val fragment: OfflineAllFragment,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (fragment.editMode) {
            val item = adapter.mutable[holder.modelPosition] as SongEntity
            item.selected = !item.selected
            adapter.notifyItemChanged(holder.modelPosition)
            fragment.selectAllSongs()
        } else {
            val song = adapter.models?.filterIsInstance<SongEntity>()
            if (song != null) {
                AdController.getAdController().playWithAds(holder.modelPosition, song, true)
            }
            holder.itemView.findViewById<View>(R.id.red_dot)?.visibility = View.GONE
        }
    }
}
