/*
 * Keeps one song-edit row in step with playback and downloads by launching two collectors in the
 * given scope: one recolors the title and artist when the current song changes, the other shows or
 * hides the progress bar and its cover as download progress changes. Both run until the scope is
 * cancelled, and collectLatest drops work for stale values.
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

class SongEditItemUpdater(
    private val item: SongEntity,
    private val binding: ItemSongEditBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(item: SongEntity, binding: ItemSongEditBinding, c: kotlin.coroutines.Continuation<*>?) : this(item, binding)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = update(p1)

    suspend fun update(scope: CoroutineScope) {
        scope.launch {
            AdController.getAdController().getCurrentSong()
                .asFlow().collectLatest {
                    // A null current song never matches, so the row falls back to the idle colors.
                    if (item.mediaId == it?.mediaId) {
                        // The highlight color depends on whether AdController reports an organic
                        // user.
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
        scope.launch {
            DownloadHelper.downloadsFlow.collectLatest {
                // Zero progress hides both the bar and the shelter; any other value shows them.
                val progress = binding.downloadView.getDownloadProgress(item, it)
                binding.progressbar.visibility =
                    if (progress != 0f) View.VISIBLE else View.GONE
                binding.shelter.visibility =
                    if (progress != 0f) View.VISIBLE else View.GONE
                binding.progressbar.progress = progress
            }
        }
    }
}
