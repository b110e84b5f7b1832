/*
 * Exercises the app's network layer end to end under Robolectric: the home feed loader and lyrics
 * lookup, then search, album, playlist, artist, chart and mood browsing, then the player response
 * and its audio stream, then the signed-in playlist calls. Each test calls the shared MusicApi
 * object directly and checks the titles and ids that come back, so the expected lists mirror the
 * catalog being served. MusicApi and its client are singletons shared by every test in the JVM, so
 * the cookie test clears the cookie fields again in a finally block.
 */
package app.network

import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.SongEntity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MusicApi, HomeFeedLoader and LyricsFetcher against the local server. */
@RunWith(RobolectricTestRunner::class)
class MusicApiTest {
    /**
     * Passed unchanged as the filter argument of every search below; the cast to SongItem on the
     * results shows the test relies on it to get song items only.
     */
    private val songsFilter = "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"

    @Test
    fun homeFeedReadsFourPagesAndLyricsComeBySong() = runBlocking {
        // HomeFeedLoader is built with the API and the application context and then invoked as a
        // function; it yields the loaded pages, whose titles are checked in order.
        val pages = HomeFeedLoader(MusicApi, RuntimeEnvironment.getApplication())()
        assertEquals(listOf("Quick picks", "Albums for you", "Mixed for you", "Artists for you"), pages.map { it.title })
        assertFalse(MusicApi.hasError)
        // containsAll ignores order and any other recorded events, but needs one success event for
        // each home request, youtube_home1_success through youtube_home4_success.
        assertTrue(FirebaseAnalytics.events.map { it.first }.containsAll((1..4).map { "youtube_home${it}_success" }))

        assertEquals("Morning light upon the water\nThe sea is calling me", LyricsFetcher.fetchLyrics(SongEntity(mediaId = "s1")))
        // A song without lyrics gives an empty string rather than a failure.
        assertEquals("", LyricsFetcher.fetchLyrics(SongEntity(mediaId = "s2")))
    }

    @Test
    fun searchAndBrowse() = runBlocking {
        // "light" matches both titles in this order; "zebra" matches nothing and still returns a
        // successful Result with an empty list.
        val found = MusicApi.search("light", songsFilter).getOrThrow().items
        assertEquals(listOf("Morning Light", "Salt and Light"), found.map { (it as SongItem).title })
        assertTrue(MusicApi.search("zebra", songsFilter).getOrThrow().items.isEmpty())
        assertEquals(listOf("Morning Light"), MusicApi.searchSuggestions("mor").getOrThrow().items)

        val album = MusicApi.getAlbum("MPREb_dawn", true).getOrThrow()
        assertEquals("Dawn", album.album.title)
        assertEquals(listOf("s1", "s2", "s3"), album.songs.map { it.id })
        val playlist = MusicApi.getPlaylist("PLmix", false).getOrThrow()
        assertEquals("Morning Mix" to listOf("s1", "s4", "s6"), playlist.playlist.title to playlist.songs.map { it.id })

        val artist = MusicApi.fetchArtist("UCaria").getOrThrow()
        assertEquals("Aria Stone", artist.artist.title)
        assertEquals(listOf("Songs", "Albums", "Fans might also like"), artist.sections.map { it.title })
        assertTrue(artist.sections[2].items.all { it is ArtistItem })
        // The Songs section's more endpoint is turned back into a BrowseEndpoint, and the page it
        // opens holds three items.
        val songsMore = artist.sections[0].moreEndpoint!!
        assertEquals(3, MusicApi.getArtistPage(BrowseEndpoint(songsMore.browseId, songsMore.params)).getOrThrow().items.size)

        // The chart params come from MusicApi.config; the result is nullable inside the Result,
        // hence the !! after getOrThrow.
        val charts = MusicApi.browseCharts(MusicApi.config.charts.params).getOrThrow()!!
        assertTrue(charts.first { it.title == "Top artists" }.items.all { it is ArtistItem })
        // fetchSearchData returns exactly one section here; the endpoint of its first mood item
        // supplies the browse id and params for getMoodSections.
        val mood = MusicApi.fetchSearchData().getOrThrow().single().items.first()
        val moodSections = MusicApi.getMoodSections(mood.endpoint.browseId, mood.endpoint.params).getOrThrow()!!
        assertTrue(moodSections[0].items.first() is SongItem && moodSections[1].items.first() is PlaylistItem)
        assertTrue(MusicApi.browse(BrowseEndpoint("UCaria", "albums")).getOrThrow().items.single() is AlbumItem)
    }

    @Test
    fun playerResponseStreamsAudio() = runBlocking {
        val format = MusicApi.getPlayerResponse("s4").getOrThrow().streamingData!!.adaptiveFormats!!.first()
        // The first adaptive format's url is downloaded with a plain OkHttp call, outside the API
        // client, so the byte count can be checked against the contentLength the response
        // announced.
        val bytes = OkHttpClient().newCall(Request.Builder().url(format.url!!).build()).execute().body!!.bytes()
        assertEquals(format.contentLength, bytes.size.toLong())
        assertEquals("RIFF", String(bytes, 0, 4))
        // An unknown id still returns a successful Result; the failure shows only as the ERROR
        // playability status.
        assertEquals("ERROR", MusicApi.getPlayerResponse("nope").getOrThrow().playabilityStatus.status)
    }

    @Test
    fun userPlaylistsNeedTheLoginCookie() = runBlocking {
        // With no cookie set, fetchPlaylists fails, and the Result's exception message carries the
        // 401 status.
        val refused = MusicApi.fetchPlaylists()
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("401"))
        // The cookie string and the parsed map are both set, with matching values, before the
        // signed-in calls.
        MusicApi.client.cookie = "SAPISID=abc; HSID=x"
        MusicApi.client.cookieMap = mapOf("SAPISID" to "abc", "HSID" to "x")
        try {
            val playlists = MusicApi.fetchPlaylists().getOrThrow()
            assertEquals(listOf("My favourites", "Drive"), playlists.map { it.title })
            assertEquals(listOf("s2", "s6"), MusicApi.fetchPlaylistDetail(playlists[0].id, true).getOrThrow().songs.map { it.id })
        } finally {
            MusicApi.client.cookie = ""
            MusicApi.client.cookieMap = emptyMap()
        }
    }
}
