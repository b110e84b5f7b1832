/*
 * Keeps one song row's colors in step with the playing item. Each value of the controller's
 * dispatcher LiveData, collected as a flow, either highlights title and artist and marks the title
 * selected when media ids match, or resets them. A LiveData flow does not complete, so highlight
 * suspends until its scope is cancelled.
 */
package app.ui.handlers

import android.graphics.Color
import androidx.lifecycle.asFlow
import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LocalSongHighlightLauncher(private val entity:SongEntity, private val binding: ItemSongBinding) : suspend (CoroutineScope) -> Unit {
    constructor(entity: SongEntity, binding: ItemSongBinding, unused: Continuation<*>?) : this(entity, binding)

    override suspend fun invoke(p1: CoroutineScope) {
        highlight()
    }


    suspend fun highlight() {
        AdController.getAdController().getDispatcher().asFlow().collectLatest {
            if (entity.mediaId == it?.mediaId) {
                var highLight = Color.parseColor("#E928BE")
                // Organic users get a different highlight color from everyone else.
                if (AdController.isOrganicUser()){
                    highLight = Color.parseColor("#FF216F")
                }
                binding.tvTitle.setTextColor(highLight)
                binding.tvArtist.setTextColor(highLight)
                binding.tvTitle.isSelected = true
            } else {
                binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvArtist.setTextColor(Color.parseColor("#666666"))
                binding.tvTitle.isSelected = false
            }
        }
    }
}
