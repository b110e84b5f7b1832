// Stand-in for the YouTube Music client's models (com.zionhuang.innertube, not served): only the
// fields the app reads, written from its callers, as kotlinx.serialization classes of the JSON that
// the local server (stubs/localserver) answers with.
package com.zionhuang.innertube.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrowseEndpoint(val browseId: String, val params: String? = null)

/** The client named in each request's context. */
@Serializable
data class YouTubeClient(val clientName: String, val clientVersion: String) {
    companion object {
        val webRemix = YouTubeClient("WEB_REMIX", "1.20240101.01.00")
    }
}

@Serializable
data class Artist(val name: String, val id: String? = null)

@Serializable
data class Album(val name: String, val id: String)

/** A list entry; the JSON names its kind in "type". */
@Serializable
sealed class YTItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: String
}

@Serializable
@SerialName("song")
data class SongItem(
    override val id: String,
    override val title: String,
    val artists: List<Artist>,
    val album: Album? = null,
    /** Seconds. */
    val duration: Int? = null,
    override val thumbnail: String,
) : YTItem()

@Serializable
@SerialName("album")
data class AlbumItem(
    val browseId: String,
    val playlistId: String,
    override val title: String,
    val artists: List<Artist>? = null,
    val year: Int? = null,
    override val thumbnail: String,
) : YTItem() {
    override val id get() = browseId
}

@Serializable
@SerialName("artist")
data class ArtistItem(override val id: String, override val title: String, override val thumbnail: String) : YTItem()

@Serializable
@SerialName("playlist")
data class PlaylistItem(
    override val id: String,
    override val title: String,
    val author: String? = null,
    override val thumbnail: String,
) : YTItem()

/** A section of the moods and genres page: titled entries, each with a colour and where it leads. */
@Serializable
data class MediaRecord(val title: String, val items: List<Item>) {
    @Serializable
    data class Item(val title: String, val color: Int, val endpoint: BrowseEndpoint)
}
