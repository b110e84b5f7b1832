// Stand-in for the servers the app talks to (not reachable here): YouTube Music's youtubei/v1 API and
// the app's config server (abtest/conf, head/feedback), on the loopback address only. Every answer is
// computed from the request and the small catalog beside this file (catalog.json); stream URLs point
// back at it, where each song is a short generated WAV clip.
package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zionhuang.innertube.models.Album
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.Artist
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.MediaRecord
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.models.response.BrowseResponse.Contents
import com.zionhuang.innertube.models.response.BrowseResponse.Header
import com.zionhuang.innertube.models.response.BrowseResponse.Section
import com.zionhuang.innertube.models.response.BrowseResponse.SectionListRenderer
import com.zionhuang.innertube.models.response.BrowseResponse.Shelf
import com.zionhuang.innertube.models.response.NextResponse
import com.zionhuang.innertube.models.response.PlayerResponse
import com.zionhuang.innertube.models.response.PlayerResponse.PlayabilityStatus
import com.zionhuang.innertube.models.response.PlayerResponse.StreamingData
import com.zionhuang.innertube.models.response.SearchSuggestionsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

class LocalServer(port: Int = 0) {
    private class Status(val code: Int, message: String) : Exception(message)

    private val json = Json { explicitNulls = false }
    private val catalog = json.parseToJsonElement(javaClass.getResource("catalog.json")!!.readText()).jsonObject
    private fun table(name: String) = catalog[name]!!.jsonArray.associate { it.jsonObject.str("id") to it.jsonObject }
    private val songs = table("songs")
    private val albums = table("albums")
    private val artists = table("artists")
    private val playlists = table("playlists")

    /** What was posted to head/feedback, one map of form fields per post. */
    val feedback = CopyOnWriteArrayList<Map<String, String>>()

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    }

    val url get() = "http://127.0.0.1:${http.address.port}/"

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val base = "http://" + exchange.requestHeaders.getFirst("Host") + "/"
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().decodeToString()
        try {
            when {
                // The itag query and any Range header are ignored, so every format gets the same
                // whole clip with status 200, whereas the real stream servers honour byte ranges
                // with partial responses.
                path.startsWith("/audio/") -> send(exchange, 200, wav(path.removePrefix("/audio/")), "audio/wav")
                path.startsWith("/img/") -> send(exchange, 200, png(path), "image/png")
                path == "/abtest/conf" -> send(exchange, 200, buildJsonObject {
                    put("returnCode", 200)
                    put("respData", catalog["configs"]!!)
                })
                path == "/head/feedback" -> {
                    feedback += form(body)
                    send(exchange, 200, buildJsonObject { put("returnCode", 200) })
                }
                path.startsWith("/youtubei/v1/") -> {
                    val request = json.parseToJsonElement(body).jsonObject
                    // Any cookie that contains SAPISID= counts as signed in here, while the real
                    // service also needs an Authorization header derived from that cookie before
                    // it answers as a signed-in user.
                    val login = exchange.requestHeaders.getFirst("cookie")?.contains("SAPISID=") == true
                    send(exchange, 200, youtube(path.removePrefix("/youtubei/v1/"), request, form(exchange.requestURI.rawQuery), login, base))
                }
                else -> throw Status(404, "Not found: $path")
            }
        } catch (e: Exception) {
            val code = (e as? Status)?.code ?: 500
            send(exchange, code, buildJsonObject { put("error", buildJsonObject { put("code", code); put("message", e.message) }) })
        }
    }

    private fun youtube(endpoint: String, request: JsonObject, query: Map<String, String>, login: Boolean, base: String): JsonElement {
        fun <T> encode(serializer: KSerializer<T>, value: T) = json.encodeToJsonElement(serializer, value)
        return when (endpoint) {
            "browse" -> encode(BrowseResponse.serializer(), browse(request.str("browseId"), request.opt("params"), query["continuation"], login, base))
            "search" -> encode(BrowseResponse.serializer(), search(request.str("query"), request.opt("params"), base))
            "music/get_search_suggestions" -> encode(SearchSuggestionsResponse.serializer(), suggest(request.str("input")))
            "player" -> encode(PlayerResponse.serializer(), player(request.str("videoId"), base))
            "next" -> song(request.str("videoId"), base).id.let { encode(NextResponse.serializer(), NextResponse(BrowseEndpoint("MPLY$it"), BrowseEndpoint("MPTRt_$it"))) }
            else -> throw Status(404, "Unknown endpoint $endpoint")
        }
    }

    private fun browse(browseId: String, params: String?, continuation: String?, login: Boolean, base: String): BrowseResponse {
        val key = if (params == null) browseId else "$browseId:$params"
        catalog["pages"]!!.jsonObject[key]?.jsonArray?.let { pages ->
            // Pages are served in order; each names the next one's token until the last.
            val index = continuation?.substringAfterLast('|')?.toInt() ?: 0
            val sections = pages[index].jsonArray.map { it.jsonObject }.map { section ->
                val more = section.opt("more")?.let { BrowseEndpoint(it) }
                shelf(section.str("title"), section["items"]!!.jsonArray.map { item(it.jsonPrimitive.content, base) }, more)
            }
            val contents = Contents(SectionListRenderer(sections, if (index + 1 < pages.size) "$key|${index + 1}" else null))
            return if (continuation == null) BrowseResponse(contents = contents) else BrowseResponse(continuationContents = contents)
        }
        val id = browseId.removePrefix("VL").removePrefix("MPLY").removePrefix("MPTRt_")
        return when {
            browseId == "FEmusic_moods_and_genres" ->
                page(json.decodeFromJsonElement(ListSerializer(MediaRecord.serializer()), catalog["moods"]!!).map { Section(gridRenderer = it) })
            browseId == "FEmusic_liked_playlists" -> {
                if (!login) throw Status(401, "Request is missing required authentication credential.")
                page(listOf(shelf("Playlists", playlists.values.filter { it.opt("private") == "true" }.map { playlist(it, base) })))
            }
            browseId.startsWith("VL") -> {
                val playlist = playlists[id] ?: throw Status(404, "No playlist $id")
                if (playlist.opt("private") == "true" && !login) throw Status(401, "Request is missing required authentication credential.")
                page(listOf(shelf("", playlist["songs"]!!.jsonArray.map { song(it.jsonPrimitive.content, base) })),
                    Header(playlist.str("title"), thumbnail(id, base), playlist.opt("author")))
            }
            browseId in albums -> {
                val album = albums.getValue(browseId)
                page(listOf(shelf("", songs.keys.filter { songs.getValue(it).opt("album") == browseId }.map { song(it, base) })),
                    Header(album.str("title"), thumbnail(browseId, base), artists.getValue(album.str("artist")).str("name"), playlistId = album.str("playlistId")))
            }
            browseId in artists -> artistPage(browseId, params, base)
            browseId.startsWith("MPLY") -> page(listOfNotNull(songs[id]?.opt("lyrics")?.let {
                Section(musicDescriptionShelfRenderer = BrowseResponse.DescriptionShelf(BrowseResponse.Runs(listOf(BrowseResponse.Run(it)))))
            }))
            // Related to a song: the other songs of its artist.
            browseId.startsWith("MPTRt_") && id in songs -> page(listOf(shelf("Related",
                songs.keys.filter { it != id && songs.getValue(it).str("artist") == songs.getValue(id).str("artist") }.map { song(it, base) })))
            else -> throw Status(404, "Nothing to browse at $browseId")
        }
    }

    /** An artist's page, or with params "songs" / "albums" the full list its section leads to. */
    private fun artistPage(artistId: String, params: String?, base: String): BrowseResponse {
        val artist = artists.getValue(artistId)
        val artistSongs = songs.keys.filter { songs.getValue(it).str("artist") == artistId }.map { song(it, base) }
        val artistAlbums = albums.keys.filter { albums.getValue(it).str("artist") == artistId }.map { item(it, base) }
        return when (params) {
            "songs" -> page(listOf(shelf("Songs", artistSongs)))
            "albums" -> page(listOf(shelf("Albums", artistAlbums)))
            else -> page(
                listOf(
                    shelf("Songs", artistSongs.take(3), BrowseEndpoint(artistId, "songs")),
                    shelf("Albums", artistAlbums, BrowseEndpoint(artistId, "albums")),
                    shelf("Fans might also like", artists.keys.filter { it != artistId }.map { item(it, base) }),
                ).filter { it.musicShelfRenderer!!.contents.isNotEmpty() },
                Header(artist.str("name"), thumbnail(artistId, base), description = artist.opt("description")),
            )
        }
    }

    /** Items whose title has the query in it, of the kind the filter params name (any kind without). */
    private fun search(query: String, params: String?, base: String): BrowseResponse {
        val kind = FILTERS.entries.firstOrNull { params?.startsWith(it.key) == true }?.value
        val items = (songs.keys + albums.keys + artists.keys + playlists.keys.filter { playlists.getValue(it).opt("private") != "true" })
            .map { item(it, base) }
            .filter { (kind == null || kind.isInstance(it)) && it.title.contains(query, ignoreCase = true) }
        return page(listOf(shelf("", items)))
    }

    private fun suggest(input: String) = SearchSuggestionsResponse(
        (songs.values.map { it.str("title") } + artists.values.map { it.str("name") })
            .filter { input.isNotBlank() && it.startsWith(input.trim(), ignoreCase = true) }.sorted()
    )

    private fun player(videoId: String, base: String): PlayerResponse {
        if (videoId !in songs) return PlayerResponse(PlayabilityStatus("ERROR", "Video unavailable"))
        // Two audio qualities of the same clip, as the real service offers several.
        val formats = listOf(251 to 128000, 250 to 64000).map { (itag, bitrate) ->
            StreamingData.Format(
                itag = itag, url = "${base}audio/$videoId?itag=$itag", mimeType = "audio/wav", bitrate = bitrate,
                averageBitrate = bitrate, contentLength = wav(videoId).size.toLong(), audioQuality = "AUDIO_QUALITY_MEDIUM",
            )
        }
        // The expiry is only reported: the /audio/ URLs keep answering after it, unlike the real
        // service's stream URLs, which stop working once they expire.
        return PlayerResponse(PlayabilityStatus("OK"), StreamingData(adaptiveFormats = formats, expiresInSeconds = "21540"))
    }

    private fun page(sections: List<Section>, header: Header? = null) =
        BrowseResponse(contents = Contents(SectionListRenderer(sections)), header = header)

    private fun shelf(title: String, items: List<YTItem>, more: BrowseEndpoint? = null) =
        Section(musicShelfRenderer = Shelf(title, items, more))

    private fun thumbnail(id: String, base: String) = "${base}img/$id.png"

    private fun item(id: String, base: String): YTItem = when (id) {
        in songs -> song(id, base)
        in albums -> albums.getValue(id).let {
            val artist = artists.getValue(it.str("artist"))
            AlbumItem(id, it.str("playlistId"), it.str("title"), listOf(Artist(artist.str("name"), it.str("artist"))), it["year"]?.jsonPrimitive?.int, thumbnail(id, base))
        }
        in artists -> ArtistItem(id, artists.getValue(id).str("name"), thumbnail(id, base))
        in playlists -> playlist(playlists.getValue(id), base)
        else -> throw Status(404, "Unknown id $id")
    }

    private fun song(id: String, base: String): SongItem {
        val song = songs[id] ?: throw Status(404, "No song $id")
        val artistId = song.str("artist")
        val album = song.opt("album")?.let { Album(albums.getValue(it).str("title"), it) }
        return SongItem(id, song.str("title"), listOf(Artist(artists.getValue(artistId).str("name"), artistId)), album, song["duration"]?.jsonPrimitive?.int, thumbnail(id, base))
    }

    private fun playlist(playlist: JsonObject, base: String) =
        PlaylistItem(playlist.str("id"), playlist.str("title"), playlist.opt("author"), thumbnail(playlist.str("id"), base))

    /** Half a second of a sine tone (8 kHz, 16-bit mono), its pitch taken from the song id. */
    private fun wav(videoId: String): ByteArray {
        if (videoId !in songs) throw Status(404, "No audio for $videoId")
        val rate = 8000
        val samples = rate / 2
        val pitch = 220.0 + 55 * (videoId.hashCode() and 7)
        val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        repeat(samples) { buffer.putShort((sin(2 * PI * pitch * it / rate) * 8000).toInt().toShort()) }
        return buffer.array()
    }

    /** A one-pixel image whose colour is taken from the path. */
    private fun png(path: String) = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, path.hashCode()) }, "png", it)
    }.toByteArray()

    private fun send(exchange: HttpExchange, code: Int, body: JsonElement) =
        send(exchange, code, body.toString().toByteArray(), "application/json")

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun form(text: String?) = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun JsonObject.str(key: String) = opt(key) ?: throw Status(400, "Missing $key")

    private fun JsonObject.opt(key: String) = this[key]?.jsonPrimitive?.contentOrNull

    private companion object {
        /** The start of the search params that filter by kind. */
        val FILTERS = mapOf("EgWKAQIIAW" to SongItem::class, "EgWKAQIYAW" to AlbumItem::class, "EgWKAQIgAW" to ArtistItem::class)
    }
}

/** Starts the server (port from the first argument, else a free one) and prints the settings that point the app at it. */
fun main(args: Array<String>) {
    val server = LocalServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Local server at ${server.url}")
    println("-Dyoutube.api.url=${server.url}youtubei/v1/ -Dconfig.server.url=${server.url}")
}
