/*
 * Opens the home, search, chart, album, artist, mood and song-list screens as the app does, all
 * reading from the shared local server, and follows each tap into the next activity. Screens load
 * asynchronously, so each step waits with until on a list's models or a StateLayout status before
 * asserting titles. The tests share process-wide state: the API URL property, DiscoverManager,
 * AppPrefs and the player from AdController. For that reason setUp resets the URL, and the
 * Discover test drains leftover LiveData posts before it starts and empties the player queue
 * afterwards.
 */
package com.obrenia.music.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.obrenia.music.data.bean.Charts100Model
import com.obrenia.music.data.bean.AboutModel
import com.obrenia.music.data.bean.AlbumDetail
import com.obrenia.music.data.bean.AlbumType
import com.obrenia.music.data.db.MusicDatabase
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.discover.AppPrefs
import app.discover.DiscoverManager
import app.ui.handlers.DiscoverFragment
import app.ui.handlers.SearchFragment
import app.ui.handlers.SearchSongFragment
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.obrenia.music.data.bean.SongEntity
import com.zionhuang.innertube.models.MediaRecord
import com.beatmusicplayer.app.R
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.obrenia.DeviceApp
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.SongModel
import java.time.Duration
import app.player.AudioPlayerImplTest.Companion.until
import app.player.AudioPlayerImplTest.Companion.awaitAnswers
import app.startup.AdController
import com.obrenia.music.data.bean.BigAlbumModel
import com.obrenia.music.data.bean.ChartsHomeHeader
import com.obrenia.music.data.bean.HomeRecentModel
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.obrenia.music.player.service.PlaybackService
import org.robolectric.Shadows.shadowOf

/** The streamed browse screens, started as the app starts them, reading from the local server. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Other tests point the API at servers of their own that they stop.
        System.setProperty("youtube.api.url", DeviceApp.server.url + "youtubei/v1/")
        // The player bar's controller binds the playback service; here it finds none.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), null)
    }

    /**
     * Only song and album sections carry a title here; other models such as headers and big cards
     * are dropped, giving the section titles in list order.
     */
    private fun titles(list: RecyclerView) = list.models.orEmpty().mapNotNull {
        when (it) { is SongModel -> it.title; is AlbumModel -> it.title; else -> null }
    }

    @Test
    fun discoverListsTheHomeSectionsItsRetryLoadsThemAfterAnErrorAndAnAlbumRowOpensItsList() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)) // the app's start-up, its late Discover refresh too
        until { DiscoverManager.state.value != Status.LOADING } // the app's own start-up load, if one runs, is over
        // A post an earlier test left when its looper was reset would hold back every later post.
        fun field(name: String, of: Any?) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }.get(of)
        // mPendingData holds anything other than NOT_SET only while a post waits to run. Running
        // mPostValueRunnable by hand delivers that value and resets the pending slot, so later
        // postValue calls schedule again.
        for (data in listOf(DiscoverManager.state, AppPrefs.INSTANCE.discover)) {
            if (field("mPendingData", data) !== field("NOT_SET", null)) (field("mPostValueRunnable", data) as Runnable).run()
        }
        // The working URL is kept so it can be put back once the error state is reached.
        val api = System.getProperty("youtube.api.url")
        System.setProperty("youtube.api.url", DeviceApp.server.url + "down/") // every call answers 404
        // With no stored feed and every call failing, the screen is expected to end in ERROR.
        AppPrefs.INSTANCE.discover.value = "" // no feed stored yet
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val discover = home.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        DiscoverManager.getData() // as the app's start-up does
        val state = discover.view!!.findViewById<StateLayout>(R.id.state)!!
        until { state.status == Status.ERROR }
        // The URL is restored and queued posts run before the retry tap, so the retry's load
        // reaches the server.
        System.setProperty("youtube.api.url", api)
        shadowOf(Looper.getMainLooper()).idle()
        state.findViewById<View>(R.id.tv_try)!!.performClick()
        val list = discover.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { state.status == Status.CONTENT && titles(list).isNotEmpty() }
        // Only the two titled sections count; titles drops the header and the big cards.
        assertEquals(listOf("Quick picks", "Albums for you"), titles(list))
        // An older feed (one part fewer) stored and shown, then a refresh: the fresh feed replaces it
        // (the recent-playlists row, where there is one, stays).
        fun feed() = list.models!!.filterNot { it is HomeRecentModel }
        val parts = feed().size
        // The stored feed is parts joined by &&&, and cutting after the last separator stores one
        // part fewer. The shown list should follow, so 5 models, for example, become 4.
        AppPrefs.INSTANCE.discover.value = AppPrefs.INSTANCE.discover.value!!.substringBeforeLast("&&&")
        until { feed().size == parts - 1 }
        // A fresh load then replaces the cut feed. Waiting for any size other than parts - 1 and
        // then asserting parts checks that the whole feed came back.
        DiscoverManager.getData()
        until { feed().size != parts - 1 }
        assertEquals(parts, feed().size)
        // The charts header opens both chart screens; a playlist's big card plays its songs.
        assertTrue(list.models!!.first() is ChartsHomeHeader)
        // Row 0 is the charts header; its two images start the song chart and then the artist
        // chart.
        row(list, 0).findViewById<View>(R.id.iv_charts)!!.performClick()
        // nextStartedActivity removes the intent it returns, so the next check sees only the
        // artist chart.
        assertEquals(SongChartActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        row(list, 0).findViewById<View>(R.id.iv_artist)!!.performClick()
        assertEquals(ArtistChartActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The big cards keep feed order; the first card's play button queues that playlist's
        // songs.
        assertEquals(listOf("Morning Mix", "Calm"), list.models!!.filterIsInstance<BigAlbumModel>().map { it.title })
        row(list, list.models!!.indexOfFirst { it is BigAlbumModel }).findViewById<View>(R.id.iv_play_all)!!.performClick()
        // The player is shared across tests, so the finally block stops it and clears its items
        // even when the wait fails.
        val player = AdController.getAdController()
        try {
            until { player.queue.value.orEmpty().map { it.mediaId } == listOf("s1", "s4", "s6") }
        } finally {
            player.player.stop()
            player.player.clearMediaItems()
            awaitAnswers(player.player)
        }
        // The album row's arrow opens its albums as a list.
        val albums = list.models!!.indexOfFirst { it is AlbumModel }
        // indexOfFirst gives -1 when there is no album section, and row then fails on a null view
        // holder.
        row(list, albums).findViewById<View>(R.id.iv_arrow)!!.performClick()
        val albumList = Robolectric.buildActivity(AlbumListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val shown = albumList.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { shown.models.orEmpty().isNotEmpty() }
        // The album list's models are SongEntity rows carrying album names.
        assertEquals(listOf("Dawn", "Keys"), shown.models!!.map { (it as SongEntity).albumName })
    }

    /** The row views of [list] at [position], laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind view holders.
        // Without it, findViewHolderForAdapterPosition returns null and the !! throws. A position
        // laid out beyond that height gets no holder either.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aMoodOnTheSearchTabOpensItsList() {
        // The home screen is built directly, then tv_search switches it to the search tab.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tv_search)!!.performClick()
        // Idling lets the fragment transaction run before the SearchFragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val search = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val grid = search.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { grid.models.orEmpty().isNotEmpty() }
        // The first grid row holds a nested RecyclerView of moods, which row lays out like any
        // list.
        val moods = row(grid, 0).findViewById<RecyclerView>(R.id.recy_mood)!!
        assertEquals(listOf("Chill", "Focus"), moods.models!!.map { (it as MediaRecord.Item).title })
        row(moods, 0).findViewById<View>(R.id.item_mood_layout)!!.performClick()
        // The mood tap starts its list through home, so the intent comes from home's started
        // activities and is built into a real activity.
        val opened = shadowOf(home).nextStartedActivity
        val mood = Robolectric.buildActivity(MoodListActivity::class.java, opened).setup().get()
        val list = mood.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { titles(list).isNotEmpty() }
        // titles keeps only song and album sections, so this lists the mood's two sections.
        assertEquals(listOf("Chill songs", "Chill playlists"), titles(list))
    }

    /**
     * Types the text, fires the keyboard's search action as a user pressing search would, then
     * runs the main looper so the results fragment is in place.
     */
    private fun search(screen: SearchActivity, text: String) {
        val box = screen.findViewById<EditText>(R.id.editText)!!
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchListsTheSongsWithTheWordShowsEmptyForNoMatchAndKeepsItsHistory() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.searchLayout)!!.performClick()
        // searchLayout starts SearchActivity from home, and the screen is built from the intent
        // home recorded.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        search(screen, "light")
        val songs = screen.supportFragmentManager.fragments.filterIsInstance<SearchSongFragment>().single().view!!
        val list = songs.findViewById<RecyclerView>(R.id.recyclerView)!!
        val state = songs.findViewById<StateLayout>(R.id.state)!!
        until { state.status == Status.CONTENT }
        // Both titles contain the word light, listed in this order.
        assertEquals(listOf("Morning Light", "Salt and Light"), list.models!!.map { (it as SongEntity).title })
        search(screen, "zzz")
        // zzz matches nothing, so the same StateLayout turns EMPTY.
        until { state.status == Status.EMPTY }
        // The cleared box shows the history, newest first; a long press on a row and the popup's delete remove it.
        screen.findViewById<View>(R.id.iv_clear)!!.performClick()
        val history = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Two searches give two history records, and zzz, the newer one, comes first.
        until { history.models.orEmpty().size == 2 }
        assertEquals(listOf("zzz", "light"), history.models!!.map { (it as SearchActivity.SearchRecord).text })
        // The long press opens a popup; after idling, its delete button is found in the window's
        // decor.
        row(history, 0).findViewById<View>(R.id.item_search_record_layout)!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.window.decorView.findViewById<View>(R.id.tv_delete)!!.performClick()
        // Only the light record is left once the zzz record is deleted.
        until { history.models!!.size == 1 }
        assertEquals("light", (history.models!!.single() as SearchActivity.SearchRecord).text)
    }

    @Test
    fun theSongChartListsSongsInChartOrderAndOpensTheWholeChart() {
        // Started directly with a bare intent; the first model holds the chart's four songs in
        // chart order.
        val charts = Robolectric.buildActivity(SongChartActivity::class.java, Intent(app, SongChartActivity::class.java)).setup().get()
        val list = charts.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { list.models.orEmpty().isNotEmpty() }
        val top = list.models!!.first() as Charts100Model
        assertEquals(listOf("Open Road", "Morning Light", "Quiet Keys", "Salt and Light"), top.list.map { it.title })
        // Tapping the chart row opens the whole chart in AlbumDetailActivity, with the same four
        // songs in order plus Rain Study.
        row(list, 0).findViewById<View>(R.id.item_chart_song100_layout)!!.performClick()
        val detail = Robolectric.buildActivity(AlbumDetailActivity::class.java, shadowOf(charts).nextStartedActivity).setup().get()
        val songs = detail.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { songs.models.orEmpty().isNotEmpty() }
        assertEquals(listOf("Open Road", "Morning Light", "Quiet Keys", "Salt and Light", "Rain Study"), songs.models!!.map { (it as SongEntity).title })
    }

    @Test
    fun anAlbumOpensWithItsSongsAndIsAddedToTheLibrary() {
        // As a Discover album card opens it.
        val intent = Intent(app, AlbumDetailActivity::class.java)
            .putExtra("data", AlbumDetail("MPREb_dawn", AlbumType.album)).putExtra("square", true)
        // Built with the album's browse id and the square flag, the extras a Discover album card
        // sends.
        val album = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().get()
        val songs = album.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { songs.models.orEmpty().isNotEmpty() }
        assertEquals(listOf("Morning Light", "Salt and Light", "Harbour"), songs.models!!.map { (it as SongEntity).title })
        val add = album.findViewById<View>(R.id.addView)!!
        add.performClick()
        // Waits for the add button to turn selected, then reads the saved album from the database
        // off the main thread.
        until { add.isSelected }
        val saved = runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getCustomAlbumDao().getById("MPREb_dawn")!! }
        // The album is saved under its browse id MPREb_dawn, with song ids s1 to s3 in album
        // order.
        assertEquals(listOf("s1", "s2", "s3"), saved.songs.map { it.mediaId })
    }

    @Test
    fun theArtistChartOpensAnArtistPageWithItsSongsAlbumsAndAbout() {
        val chart = Robolectric.buildActivity(ArtistChartActivity::class.java, Intent(app, ArtistChartActivity::class.java)).setup().get()
        val artists = chart.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { artists.models.orEmpty().isNotEmpty() }
        // Artist chart models are SongEntity rows whose title holds the artist's name.
        assertEquals(listOf("Aria Stone", "Noel Park", "The Tides"), artists.models!!.map { (it as SongEntity).title })
        row(artists, 0).findViewById<View>(R.id.item_artist_layout)!!.performClick()
        val artist = Robolectric.buildActivity(ArtistDetailActivity::class.java, shadowOf(chart).nextStartedActivity).setup().get()
        val list = artist.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { list.models.orEmpty().isNotEmpty() }
        // The artist page lists songs first and albums second, with the about text last.
        val models = list.models!!
        assertEquals(listOf("Morning Light", "Salt and Light", "Harbour"), (models[0] as SongModel).list.map { it.title })
        assertEquals(listOf("Dawn"), (models[1] as AlbumModel).list.map { it.albumName })
        assertEquals("Aria Stone sings about the sea.", (models.last() as AboutModel).text)
    }

    /**
     * Waits for the list to fill, then returns its song titles; both ways of opening the song list
     * use it.
     */
    private fun songTitles(screen: SongListActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { list.models.orEmpty().isNotEmpty() }
        return list.models!!.map { (it as SongEntity).title }
    }

    @Test
    fun theSongListOpensFromAnArtistsSongsAndFromABrowseId() {
        val artist = Robolectric.buildActivity(ArtistDetailActivity::class.java,
            Intent(app, ArtistDetailActivity::class.java).putExtra("artistId", "UCnoel")).setup().get()
        val list = artist.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { artist.items.isNotEmpty() } // the artist's whole song list, loaded after the page
        // With items filled, the arrow opens a song list showing the artist's two songs.
        row(list, 0).findViewById<View>(R.id.iv_arrow)!!.performClick()
        val local = Robolectric.buildActivity(SongListActivity::class.java, shadowOf(artist).nextStartedActivity).setup().get()
        assertEquals(listOf("Quiet Keys", "Rain Study"), songTitles(local))
        // Before that list is in, the arrow sends the section's browse endpoint.
        val intent = Intent(app, SongListActivity::class.java).putExtra("browseId", "UCaria").putExtra("params", "songs")
        // Built directly with browseId UCaria and params songs, as the arrow sends them before the
        // list is in; the screen then loads three songs from the server.
        val browsed = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        assertEquals(listOf("Morning Light", "Salt and Light", "Harbour"), songTitles(browsed))
    }
}
