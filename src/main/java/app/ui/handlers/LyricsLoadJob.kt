/*
 * Shows lyrics for the song now playing in the lyrics fragment: it returns early when nothing is
 * playing or the fragment already shows that song, and otherwise fetches lyrics and shows either
 * them or an error status. Because currentSong is recorded last, later calls for the same song do
 * nothing.
 */
package app.ui.handlers

import android.view.View
import com.beatmusicplayer.app.R
import app.startup.AdController
import app.network.LyricsFetcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LyricsLoadJob(
    private val fragment: LyricsFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: LyricsFragment, unused: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }


    suspend fun run() {
        val currentSong = AdController.getAdController().getCurrentSongFlow()
            .value ?: return
        if (currentSong == fragment.currentSong) return
        val lyrics = LyricsFetcher.fetchLyrics(currentSong)
        // An empty string counts as failure: the status message is shown and any earlier lyrics
        // are cleared.
        if (lyrics.isEmpty()) {
            fragment.binding.status.text = fragment.getString(R.string.failed_load_lyrics)
            fragment.binding.status.visibility = View.VISIBLE
            fragment.binding.tv.text = ""
        } else {
            fragment.binding.status.visibility = View.GONE
            fragment.binding.tv.text = lyrics
        }
        fragment.currentSong = currentSong
    }
}
