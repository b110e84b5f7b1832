/*
 * Gets lyric text for a song in two requests. A next request supplies a lyrics browse endpoint,
 * and that endpoint is then browsed to read the text of the first description shelf.
 */
package app.network

import com.obrenia.music.data.bean.SongEntity
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.models.response.NextResponse

import io.ktor.client.call.body
import kotlin.coroutines.cancellation.CancellationException

internal class LyricsFetcher(
    private val endpoint: BrowseEndpoint
) {
    /**
     * Returns null if any level of the nested response is missing. Only the first text run of the
     * first section is returned.
     */
    suspend operator fun invoke(): String? {
        return MusicApi.client.browse(YouTubeClient.webRemix, endpoint.browseId, endpoint.params)
            .body<BrowseResponse>()
            .contents
            ?.sectionListRenderer
            ?.contents
            ?.firstOrNull()
            ?.musicDescriptionShelfRenderer?.runs
            ?.runs?.firstOrNull()?.text
    }

    companion object {
        /**
         * The song's lyrics: next names where they are browsed. "" when the song has none or the
         * requests fail.
         */
        suspend fun fetchLyrics(song: SongEntity): String = runCatching {
            MusicApi.client.next(YouTubeClient.webRemix, song.mediaId).body<NextResponse>()
                .lyricsEndpoint?.let { LyricsFetcher(it)() }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull() ?: ""
    }
}
