package app.ui.actions

import app.core.getModels
import com.obrenia.music.ui.activity.ArtistDetailActivity
import kotlinx.coroutines.delay

class ArtistDetailScroller(
    private val activity: ArtistDetailActivity
) {
    suspend fun scroll() {
        delay(100L)
        val recyclerView = activity.binding.recyclerView
        // Index of the last model; with no models this is -1 and nothing scrolls.
        val size = (recyclerView.getModels()?.size ?: 0) - 1
        if (size != -1) {
            recyclerView.smoothScrollToPosition(size)
        }
    }
}
