/*
 * Waits 100 ms, then smoothly scrolls the artist detail list to its last item.
 */
package app.ui.actions

import com.drake.brv.utils.models
import com.obrenia.music.ui.activity.ArtistDetailActivity
import kotlinx.coroutines.delay

class ArtistDetailScroller(
    private val activity: ArtistDetailActivity
) {
    suspend fun scroll() {
        delay(100L)
        val recyclerView = activity.binding.recyclerView
        // Null or empty models give -1, which skips the scroll.
        val size = (recyclerView.models?.size ?: 0) - 1
        if (size != -1) {
            recyclerView.smoothScrollToPosition(size)
        }
    }
}
