// Stand-in for the YouTube Music client's response models (com.zionhuang.innertube, not served):
// the parts of the youtubei/v1 answers the app reads, as the local server writes them.
package com.zionhuang.innertube.models.response

import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.MediaRecord
import com.zionhuang.innertube.models.YTItem
import kotlinx.serialization.Serializable

/** browse (and search) answers: sections, a continuation token for the next page, a page header. */
@Serializable
data class BrowseResponse(
    val contents: Contents? = null,
    val continuationContents: Contents? = null,
    val header: Header? = null,
) {
    @Serializable
    data class Contents(val sectionListRenderer: SectionListRenderer? = null)

    @Serializable
    data class SectionListRenderer(val contents: List<Section> = emptyList(), val continuation: String? = null)

    @Serializable
    data class Section(
        val musicShelfRenderer: Shelf? = null,
        val musicDescriptionShelfRenderer: DescriptionShelf? = null,
        val gridRenderer: MediaRecord? = null,
    )

    @Serializable
    data class Shelf(val title: String = "", val contents: List<YTItem> = emptyList(), val moreEndpoint: BrowseEndpoint? = null)

    @Serializable
    data class DescriptionShelf(val runs: Runs)

    @Serializable
    data class Runs(val runs: List<Run>)

    @Serializable
    data class Run(val text: String)

    @Serializable
    data class Header(
        val title: String,
        val thumbnail: String = "",
        val subtitle: String? = null,
        val description: String? = null,
        val playlistId: String? = null,
    )
}

@Serializable
data class SearchSuggestionsResponse(val items: List<String> = emptyList())

/** next answers: where the song's lyrics are browsed, when it has any. */
@Serializable
data class NextResponse(val lyricsEndpoint: BrowseEndpoint? = null, val relatedEndpoint: BrowseEndpoint? = null)

@Serializable
data class PlayerResponse(
    val playabilityStatus: PlayabilityStatus,
    val streamingData: StreamingData? = null,
    /** Play from [StreamingData.formats] (muxed) instead of the audio-only adaptive formats. */
    val useMuxedFormats: Boolean = false,
) {
    @Serializable
    data class PlayabilityStatus(val status: String, val reason: String? = null)

    @Serializable
    data class StreamingData(
        val formats: List<Format>? = null,
        val adaptiveFormats: List<Format>? = null,
        val expiresInSeconds: String? = null,
    ) {
        @Serializable
        data class Format(
            val itag: Int,
            val url: String? = null,
            val mimeType: String,
            val bitrate: Int,
            val averageBitrate: Int? = null,
            val contentLength: Long? = null,
            /** Set on audio formats only. */
            val audioQuality: String? = null,
        )
    }
}
