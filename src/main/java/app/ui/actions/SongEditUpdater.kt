/*
 * Keeps one song row in sync with playback and downloads. The class is itself a suspend function
 * that takes a CoroutineScope, and invoking it launches two collectors in that scope. One
 * collector recolors the title and artist when this song is the one currently playing. The other
 * collector drives the progress bar and shelter from the downloads map. Both collectors write only
 * to the shared binding.
 */
package app.ui.actions

import android.graphics.Color
import android.view.View
import androidx.lifecycle.asFlow
import app.download.DownloadHelper
import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemSongEditBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SongEditUpdater(
    private val song: SongEntity,
    private val binding: ItemSongEditBinding,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Discards the continuation argument and delegates to the primary constructor.
     */
    constructor(song: SongEntity, binding: ItemSongEditBinding, c: kotlin.coroutines.Continuation<*>?) : this(song, binding)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = p1.update()

    fun CoroutineScope.update() {
        launch {
            // Highlight the row while this song is the one currently playing
            AdController.getAdController().getCurrentSong().asFlow().collectLatest { current ->
                if (song.mediaId == current?.mediaId) {
                    val color = Color.parseColor(
                        if (AdController.isOrganicUser()) "#FF216F" else "#E928BE"
                    )
                    binding.tvTitle.setTextColor(color)
                    binding.tvArtist.setTextColor(color)
                    binding.tvTitle.isSelected = true
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvArtist.setTextColor(Color.parseColor("#666666"))
                    binding.tvTitle.isSelected = false
                }
            }
        }
        launch {
            // collectLatest drops the work for an older map when a newer one arrives, so only the
            // latest progress is applied.
            DownloadHelper.downloadsFlow.collectLatest { map ->
                val p = binding.downloadView.getDownloadProgress(song, map)

                // Zero progress hides both views, and any other value, such as 0.5f, shows them.
                binding.progressbar.visibility =
                    if (p != 0f) View.VISIBLE else View.GONE
                binding.shelter.visibility =
                    if (p != 0f) View.VISIBLE else View.GONE
                binding.progressbar.progress = p
            }
        }
    }
}
