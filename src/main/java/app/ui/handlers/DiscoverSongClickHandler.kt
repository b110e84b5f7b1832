/*
 * Click callback for the discover list: in edit mode a tap toggles the item's selection and
 * resyncs the fragment's selected songs, otherwise it plays the list's songs from the tapped
 * position.
 */
package app.ui.handlers

import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.drake.brv.BindingAdapter

class DiscoverSongClickHandler(
    private val fragment: OfflineListFragment2,
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (fragment.editMode) {
            val item = adapter.mutable[holder.modelPosition] as SongEntity
            item.selected = !item.selected
            adapter.notifyItemChanged(holder.modelPosition)
            OfflineListFragment2.syncSelectedSongs(fragment)
        } else {
            // With no models the tap does nothing.
            adapter.models?.let { models ->
                val songs = models.filterIsInstance<SongEntity>()
                AdController.getAdController().play(holder.modelPosition, songs, true)
            }
        }
    }
}
