package app.network

import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse

import io.ktor.client.call.body

internal class LyricsFetcher(
    private val endpoint: BrowseEndpoint
) {
    /**
     * Returns the text of the first run in the first section's description shelf, or null when any
     * level is missing.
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
}
