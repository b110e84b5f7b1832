/*
 * Handles a tap on a row of the custom detail list. In edit mode it flips the tapped SongEntity's
 * selected flag, redraws that row and has the activity collect the selection again. Otherwise it
 * plays from the tapped position across all SongEntity models and hides the row's red dot.
 */
package app.ui.actions

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.ui.activity.CustomDetailActivity
import com.beatmusicplayer.app.R
import app.startup.AdController
class CustomDetailClickHandler(
    private val activity: CustomDetailActivity,
    private val adapter: BindingAdapter
) : (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        if (activity.isEditMode) {
            // The cast throws if the tapped model is not a SongEntity.
            val song = adapter.mutable[holder.modelPosition] as SongEntity
            song.selected = !song.selected
            adapter.notifyItemChanged(holder.modelPosition)
            activity.collectSelectedSongs()
        } else {
            val models = adapter.models
            if (models != null) {
                val songs = models.filterIsInstance<SongEntity>()
                val playlist = AdController.getAdController()
                playlist.play(holder.modelPosition, songs, true)
            }
            // findViewById returns null for rows without a red_dot view, and those rows are left
            // alone.
            holder.itemView.findViewById<View>(R.id.red_dot)?.visibility = View.GONE
        }
    }
}
