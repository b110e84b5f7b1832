package app.ui.handlers

import android.view.View
import app.binding.BindingAdapterSetup
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.SongEntity

class SongClickHandler3(
    private val fragment: OfflineAllFragment,
    private val adapter: BindingAdapterSetup
) : Function2<BindingAdapterSetup.BindingHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapterSetup.BindingHolder, position: Int) {
        // In edit mode a tap only toggles this row's selection and never starts playback.
        // selectAllSongs runs after every toggle.
        if (fragment.editMode) {
            val item = adapter.data[holder.modelPosition] as SongEntity
            item.selected = !item.selected
            adapter.notifyItemChanged(holder.modelPosition)
            fragment.selectAllSongs()
        } else {
            // Only SongEntity models are handed to playback. If there are no models, nothing
            // plays, but the red dot is still hidden.
            val song = adapter.models?.filterIsInstance<SongEntity>()
            if (song != null) {
                AdController.getAdController().playWithAds(holder.modelPosition, song, true)
            }
            holder.itemView.findViewById<View>(R.id.red_dot).visibility = View.GONE
        }
    }
}
