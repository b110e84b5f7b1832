/*
 * Binds one song row to two live sources: the song that is now playing and the map of downloads.
 * run starts two coroutines in the given scope. One collects the current-song LiveData and
 * recolors the title and artist. The other collects the downloads flow and shows or hides the
 * progress overlay. Each emission builds a throwaway updater that writes straight into the shared
 * ItemSongEditBinding.
 */
package app.ui.actions

import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import app.download.DownloadHelper
import app.startup.AdController
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemSongEditBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AlbumSongBindingJob(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The extra Continuation argument is discarded; this delegates to the primary constructor.
     */
    constructor(entity: SongEntity, binding: ItemSongEditBinding, c: kotlin.coroutines.Continuation<*>?) : this(entity, binding)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run(p1)

    suspend fun run(scope: CoroutineScope) {
        // Both collectors run concurrently and each suspends for as long as its source emits, so
        // they stop only when the caller's scope is cancelled.
        scope.launch { SongHighlightLoader(entity, binding).load() }
        scope.launch { DownloadProgressLoader(entity, binding).load() }
    }

    class SongHighlightLoader(
        private val entity: SongEntity,
        private val binding: ItemSongEditBinding
    ) {
        suspend fun load() {
            // Every emitted value, including null, re-renders the row.
            AdController.getAdController().getCurrentSong().asFlow().collect { nowPlaying ->
                SongHighlightUpdater(entity, binding).update(nowPlaying)
            }
        }

        class SongHighlightUpdater(
            private val entity: SongEntity,
            private val binding: ItemSongEditBinding
        ) {
            fun update(playingSong: SongEntity?) {
                // Rows match on mediaId, so a null playing song always takes the plain branch.
                if (entity.mediaId == playingSong?.mediaId) {
                    val color = "#E928BE".toColorInt()

                    binding.tvTitle.setTextColor(color)
                    binding.tvArtist.setTextColor(color)

                    binding.tvTitle.isSelected = true
                } else {
                    binding.tvTitle.setTextColor("#FFFFFF".toColorInt())
                    binding.tvArtist.setTextColor("#666666".toColorInt())

                    // Selection follows the highlight, so it is cleared again once another song
                    // plays.
                    binding.tvTitle.isSelected = false
                }
            }
        }
    }

    class DownloadProgressLoader(
        private val entity: SongEntity,
        private val binding: ItemSongEditBinding
    ) {
        suspend fun load() {
            DownloadHelper.downloadsFlow.collect { list ->
                DownloadProgressUpdater(entity, binding).update(list)
            }
        }

        class DownloadProgressUpdater(
            private val entity: SongEntity,
            private val binding: ItemSongEditBinding
        ) {
            fun update(list: Map<String, androidx.media3.exoplayer.offline.Download>) {
                val progress = binding.downloadView.getDownloadProgress(entity, list)
                // A progress of exactly zero hides both the bar and the shelter; any other value
                // shows both.
                binding.progressbar.isVisible = progress != 0f
                binding.shelter.isVisible = progress != 0f
                binding.progressbar.progress = progress
            }
        }
    }
}
