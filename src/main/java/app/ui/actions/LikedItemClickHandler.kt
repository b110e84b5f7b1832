/*
 * Handles taps on rows of the liked-songs list. In edit mode a tap flips the song's selected flag,
 * redraws that row and has the activity refresh its selection. Otherwise it starts playback from
 * the tapped position and hides the row's red dot.
 */
package app.ui.actions

import android.view.View
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.ui.activity.LikedListActivity

class LikedItemClickHandler(
    private val activity: LikedListActivity,
    private val adapter: BindingAdapter
) : (BindingViewHolder, Int) -> Unit {
    
    override fun invoke(holder: BindingViewHolder, position: Int) {
        if (activity.isEditMode) {
            (adapter.mutable[holder.modelPosition] as SongEntity).apply {
                selected = !selected
            }
            adapter.notifyItemChanged(holder.modelPosition)
            LikedListActivity.refreshSelectedSongs(activity)
        } else {
            // If models is null nothing plays, but the red dot is still hidden.
            adapter.models?.let { models ->
                AdController.getAdController().play(holder.modelPosition, models.filterIsInstance<SongEntity>(), true)
            }
            holder.itemView.findViewById<View>(R.id.red_dot)?.visibility = View.GONE
        }
    }
}
