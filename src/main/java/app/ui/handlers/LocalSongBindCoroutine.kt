/*
 * Colours one offline song row by watching the current-song LiveData as a flow. The row's title
 * and artist turn pink when its mediaId matches the playing song, and white and grey otherwise.
 * invoke must run before start, because start launches in the scope that invoke stores.
 */
package app.ui.handlers

import android.graphics.Color
import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation

/**
 * Highlights the song while it is the one currently playing.
 */
class LocalSongBindCoroutine(
    private val entity: SongEntity,
    private val binding: ItemSongOfflineBinding
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only in invoke; calling start before it throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Accepts a continuation argument for callers that pass one, but ignores it.
     */
    constructor(entity: SongEntity, binding: ItemSongOfflineBinding, unused: Continuation<*>?) : this(entity, binding)

    override suspend fun invoke(p1: CoroutineScope) {
        scope = p1
        start()
    }


    fun start() {
        scope.launch {
            val current = AdController.getAdController().currentSong.asFlow()

            current.collect { playing ->
                if (entity.mediaId == playing?.mediaId) {
                    val color = Color.parseColor("#E928BE")
                    binding.tvTitle.setTextColor(color)
                    binding.tvArtist.setTextColor(color)
                    binding.tvTitle.isSelected = true
                } else {
                    binding.tvTitle
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvArtist
                        .setTextColor(Color.parseColor("#666666"))
                    binding.tvTitle.isSelected = false
                }
            }
        }
    }
}
