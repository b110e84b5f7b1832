/*
 * Binds live state to one song row by launching two collectors on the given scope. One recolors
 * title and artist when the playing item's media id matches this entity. The other shows the
 * progress bar and shelter while the download view reports progress. bind returns right after
 * launching, and both collectors end only when the scope is cancelled.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import androidx.lifecycle.asFlow
import app.download.DownloadHelper
import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemSongBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SongItemBinder(private val entity:SongEntity, private val binding: ItemSongBinding) : suspend (CoroutineScope) -> Unit {
    constructor(entity: SongEntity, binding: ItemSongBinding, unused: Continuation<*>?) : this(entity, binding)

    override suspend fun invoke(p1: CoroutineScope) {
        bind(p1)
    }


    suspend fun bind(binderScope: CoroutineScope) {
        binderScope.launch {
            // collectLatest drops an unfinished block when a newer item arrives, so only the
            // latest playing item is applied.
            AdController.getAdController().getDispatcher().asFlow().collectLatest {
                if (entity.mediaId == it?.mediaId) {
                    val highLight = Color.parseColor("#E928BE")
                    binding.tvTitle.setTextColor(highLight)
                    binding.tvArtist.setTextColor(highLight)
                    binding.tvTitle.isSelected = true
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"))
                    binding.tvTitle.isSelected = false
                }
            }
        }

        binderScope.launch {
            DownloadHelper.downloadsFlow.collectLatest {
                val progress = binding.downloadView.getDownloadProgress(entity,it)
                // A progress of exactly 0f hides both the bar and the shelter. Any other value
                // shows them and is written to the bar.
                binding.progressbar.visibility = if (progress != 0f) View.VISIBLE else View.GONE
                binding.shelter.visibility = if (progress != 0f) View.VISIBLE else View.GONE
                binding.progressbar.progress = progress
            }
        }
    }
}
