/*
 * Keeps one offline song row's colors in step with playback. It saves the scope passed to invoke
 * and launches a collector there. While this entity is the current song, the collector turns the
 * title and artist to the highlight color and marks the title selected; otherwise it restores the
 * normal colors.
 */
package app.ui.handlers

import android.graphics.Color
import androidx.lifecycle.asFlow
import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class SongItemBindJob(
    private val entity: SongEntity,
    private val binding: ItemSongOfflineBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set in invoke before run is called; calling run directly first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var value: CoroutineScope

    constructor(entity: SongEntity, binding: ItemSongOfflineBinding, unused: Continuation<*>?) : this(entity, binding)

    override suspend fun invoke(p1: CoroutineScope) {
        value = p1
        run()
    }


    fun run() {
        // The collector lives as long as the supplied scope, so the row keeps updating until that
        // scope is cancelled.
        value.launch {
            AdController.getAdController().getCurrentSongFlow()
                .asFlow()
                .collect {
                    if (entity.mediaId == it?.mediaId) {
                        val pinkColor = Color.parseColor("#E928BE")
                        binding.tvTitle
                            .setTextColor(pinkColor)
                        binding.tvArtist
                            .setTextColor(pinkColor)
                        binding.tvTitle
                            .isSelected = true
                    } else {
                        binding.tvTitle
                            .setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvArtist
                            .setTextColor(Color.parseColor("#666666"))
                        binding.tvTitle
                            .isSelected = false
                    }
                }
        }
    }
}
