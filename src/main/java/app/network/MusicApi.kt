package app.network

import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.models.response.PlayerResponse
import com.zionhuang.innertube.models.response.SearchSuggestionsResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * The YouTube Music API as the screens use it: each call browses, searches or asks for a player
 * response through [client] and turns the answer into pages of items. Failures come back as a
 * failed Result; an answer other than 2xx is one (its message names the status, e.g. 401).
 */
object MusicApi {
    val client = HttpClientOwner()
    val clientOwner get() = client

    /** Set by [HomeFeedLoader] when a home page failed or came back empty. */
    var hasError = false

    object Endpoints {
        val charts = BrowseEndpoint("FEmusic_charts")
    }
    val endpoints = Endpoints
    val config = Endpoints

    private val webRemix get() = YouTubeClient.webRemix

    private suspend inline fun <reified T> HttpResponse.parse(): T {
        if (!status.isSuccess()) throw ResponseException(this, bodyAsText())
        return body()
    }

    private suspend fun browseResponse(browseId: String, params: String? = null, setLogin: Boolean = false) =
        client.browse(webRemix, browseId, params, setLogin = setLogin).parse<BrowseResponse>()

    private fun BrowseResponse.sections() = (contents ?: continuationContents)?.sectionListRenderer?.contents.orEmpty()

    private fun BrowseResponse.items() = sections().flatMap { it.musicShelfRenderer?.contents.orEmpty() }

    /**
     * The page's shelves as titled item lists (without their items when ignoreSectionItems); null
     * when the answer has no sections at all.
     */
    fun extractItems(response: BrowseResponse, ignoreSectionItems: Boolean): List<ItemsPage>? =
        (response.contents ?: response.continuationContents)?.sectionListRenderer?.contents
            ?.mapNotNull { it.musicShelfRenderer }
            ?.map { ItemsPage(it.title, if (ignoreSectionItems) emptyList() else it.contents, it.moreEndpoint) }

    /** The token of the page after [response]; throws on the last page. */
    fun continuationOf(api: MusicApi, response: BrowseResponse): String =
        (response.contents ?: response.continuationContents)?.sectionListRenderer?.continuation
            ?: error("No continuation")

    suspend fun getHome(browseId: String, params: String? = null) = runCatching {
        extractItems(browseResponse(browseId, params), ignoreSectionItems = false)
    }

    suspend fun browseCharts(params: String?) = getHome(endpoints.charts.browseId, params)

    suspend fun getMoodSections(browseId: String, params: String?) = getHome(browseId, params)

    suspend fun browse(endpoint: BrowseEndpoint) = runCatching {
        BrowseResult(browseResponse(endpoint.browseId, endpoint.params).items())
    }

    suspend fun getArtistPage(endpoint: BrowseEndpoint) = browse(endpoint)

    suspend fun fetchArtist(artistId: String) = runCatching {
        val response = browseResponse(artistId)
        val header = response.header ?: error("No artist header")
        ArtistPage(
            ArtistItem(artistId, header.title, header.thumbnail),
            response.sections().mapNotNull { it.musicShelfRenderer }.map { ArtistSection(it.title, it.contents, it.moreEndpoint) },
            header.description,
        )
    }

    /** A playlist by its id or its browse id ("VL" + id). */
    suspend fun getPlaylist(playlistId: String, setLogin: Boolean) = runCatching {
        val id = playlistId.removePrefix("VL")
        val response = browseResponse("VL$id", setLogin = setLogin)
        val header = response.header ?: error("No playlist header")
        PlaylistPage(PlaylistItem(id, header.title, header.subtitle, header.thumbnail), response.items().filterIsInstance<SongItem>())
    }

    suspend fun getAlbum(browseId: String, setLogin: Boolean) = runCatching {
        val response = browseResponse(browseId, setLogin = setLogin)
        val header = response.header ?: error("No album header")
        AlbumPage(
            AlbumItem(browseId, header.playlistId ?: browseId, header.title, thumbnail = header.thumbnail),
            response.items().filterIsInstance<SongItem>(),
        )
    }

    /** The signed-in user's playlists; without the login cookie the server answers 401. */
    suspend fun fetchPlaylists() = runCatching {
        browseResponse("FEmusic_liked_playlists", setLogin = true).items().filterIsInstance<PlaylistItem>()
    }

    suspend fun fetchPlaylistDetail(playlistId: String, setLogin: Boolean) = getPlaylist(playlistId, setLogin)

    suspend fun search(query: String, params: String?) = runCatching {
        BrowseResult(client.search(webRemix, query, params).parse<BrowseResponse>().items())
    }

    suspend fun searchSuggestions(query: String) = runCatching {
        client.getSearchSuggestions(webRemix, query).parse<SearchSuggestionsResponse>()
    }

    /** The moods and genres page. */
    suspend fun fetchSearchData() = runCatching {
        browseResponse("FEmusic_moods_and_genres").sections().mapNotNull { it.gridRenderer }
    }

    suspend fun getPlayerResponse(videoId: String) = runCatching {
        client.player(webRemix, videoId).parse<PlayerResponse>()
    }
}

/** A titled section of a page, with where its "more" leads. */
data class ItemsPage(val title: String, val items: List<YTItem>, val endpoint: BrowseEndpoint?)

data class BrowseResult(val items: List<YTItem>)

data class ArtistSection(val title: String, val items: List<YTItem>, val moreEndpoint: BrowseEndpoint?)

data class ArtistPage(val artist: ArtistItem, val sections: List<ArtistSection>, val description: String?)

data class PlaylistPage(val playlist: PlaylistItem, val songs: List<SongItem>)

data class AlbumPage(val album: AlbumItem, val songs: List<SongItem>)
