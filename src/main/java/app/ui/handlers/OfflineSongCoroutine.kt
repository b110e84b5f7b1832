/*
 * Keeps one offline song row's colours in step with the currently playing song. A coroutine in the
 * given scope collects currentSong as a flow and restyles the title and artist each time that
 * value changes. Collection runs until the scope is cancelled, so the scope sets how long the row
 * keeps updating.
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

fun CoroutineScope.offlineSongCoroutine(data: SongEntity, binding: ItemSongOfflineBinding) {
    launch {
        AdController.getAdController().currentSong.asFlow()
            .collect {
                // A null current song never matches, so the row falls back to the normal colours.
                if (data.mediaId == it?.mediaId) {
                    val titleColor = Color.parseColor("#E928BE")
                    binding.tvTitle.setTextColor(titleColor)
                    binding.tvArtist.setTextColor(titleColor)
                    binding.tvTitle.isSelected = true
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvArtist.setTextColor(Color.parseColor("#666666"))
                    binding.tvTitle.isSelected = false
                }
            }
    }
}

/** The job as the Java callers launch it: [offlineSongCoroutine] in the launching scope. */
class OfflineSongCoroutine(private val data: SongEntity, private val binding: ItemSongOfflineBinding, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // This launches in the caller's scope and returns at once, and the collection goes on
        // there.
        p1.offlineSongCoroutine(data, binding)
    }
}
