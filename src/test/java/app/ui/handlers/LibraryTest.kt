/*
 * Drives the Library tab and the playlist screens through real activities and popups under
 * Robolectric. It covers creating, renaming and deleting playlists, liking and saving songs,
 * importing signed-in playlists, the notification permission prompt and shuffle play of the liked
 * list. Each step clicks a view found by id, then polls with until while Room and network work
 * finish on other threads. Database rows, the shared player, cookies and organicInstall persist
 * across tests, so keepState takes a snapshot first and tearDown puts it back. Popups are found as
 * children of the activity's decor view.
 */
package app.ui.handlers

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaLibraryService
import com.obrenia.music.player.service.PlaybackService
import org.junit.After
import app.popup.PermissionPopup
import app.popup.LoginPopup
import app.network.MusicApi
import android.webkit.CookieManager
import com.obrenia.music.ui.activity.ImportActivity
import app.discover.AppPrefs
import com.obrenia.music.data.bean.LikeAlbum
import app.startup.AdController
import com.obrenia.music.ui.activity.LikedListActivity
import app.popup.DeletePopup
import app.popup.PopMoreDialog
import app.popup.SavePlaylistPopup
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.ui.activity.CustomDetailActivity
import com.obrenia.music.ui.activity.SongListActivity
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beatmusicplayer.app.R
import com.drake.brv.utils.models
import com.lxj.xpopup.core.BasePopupView
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import com.obrenia.DeviceApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.player.AudioPlayerImplTest.Companion.awaitAnswers
import app.player.AudioPlayerImplTest.Companion.until

/** The Library tab and the user's playlists, reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: PlaybackService

    @Before
    fun setUp() {
        // The player's media controller binds the app's session service.
        service = (RuntimeEnvironment.getApplication() as DeviceApp).startPlaybackService()
    }

    /** The database and the player outlive a test in this JVM: each test leaves them as it found them. */
    private var saved: List<CustomAlbum> = emptyList()
    /**
     * The liked row found before the test; null if the database had none, and then nothing is
     * written back.
     */
    private var savedLikes: LikeAlbum? = null
    private var organic = true

    @Before
    fun keepState() {
        // The flag is saved because several tests set it to false to reach paid-only features.
        organic = AdController.organicInstall
        saved = io { albums.getAll() }
        savedLikes = io { MusicDatabase.DaoProvider.getLikeAlbumDao().getAlbum() }
    }

    @After
    fun tearDown() {
        io {
            // Albums whose ids are not in the snapshot were created by the test and are deleted;
            // the saved albums are then written back, undoing renames and song edits.
            albums.getAll().filter { a -> saved.none { it.id == a.id } }.forEach(albums::delete)
            saved.forEach(albums::insertAlbum)
            savedLikes?.let(MusicDatabase.DaoProvider.getLikeAlbumDao()::insert)
        }
        // Shuffle, the stored cookie, the API client's cookie fields and the WebView cookie store
        // are all reset, so no later test starts signed in or shuffling.
        AppPrefs.INSTANCE.getIsShuffle().value = false
        AppPrefs.INSTANCE.setYtbCookie("")
        MusicApi.client.cookie = ""
        MusicApi.client.cookieMap = emptyMap()
        CookieManager.getInstance().removeAllCookies(null)
        AdController.organicInstall = organic
        // The shared player is stopped and emptied before the session goes, then awaitAnswers
        // waits for its pending replies so none are lost when the looper is cleared.
        AdController.getAdController().player.stop()
        AdController.getAdController().player.clearMediaItems()
        service.mediaLibrarySession.release()
        awaitAnswers(AdController.getAdController().player)
    }

    /** Room refuses the main thread: the test reads and writes it as the app's IO work does. */
    private fun <T> io(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()
    /**
     * The DAO is cast to its implementation type, on which the tests call getAll, delete,
     * insertAlbum, update and getById.
     */
    private val albums get() = MusicDatabase.DaoProvider.getCustomAlbumDao() as data.dao.CustomAlbumDaoImpl

    private inline fun <reified P : BasePopupView> Activity.popup(): P =
        (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt) }.filterIsInstance<P>().last()

    private fun openLibrary(): Pair<HomeActivity, RecyclerView> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home opens on another tab: the Library tab is clicked, and the poll waits until exactly
        // one LibraryFragment has a view with its list.
        home.binding.bottomTab.binding.tvLibrary.performClick()
        var list: RecyclerView? = null
        until {
            list = home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().singleOrNull()
                ?.view?.findViewById(R.id.recyclerView)
            list != null
        }
        return home to list!!
    }

    /**
     * Only CustomAlbum models count, so the add row and any other row types are skipped.
     */
    private fun titles(list: RecyclerView) = list.models.orEmpty().filterIsInstance<CustomAlbum>().map { it.title }

    /** The row of [title] in the laid-out list. */
    private fun row(list: RecyclerView, title: String): View {
        // The list is laid out at 1080×1920 so it creates child views to search; first throws if
        // no visible row has the title.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.tv_title)?.text == title }
    }

    @Test
    fun playlistsAreCreatedRenamedAndDeletedFromTheLibraryTab() {
        val (home, list) = openLibrary()
        fun create(name: String) {
            // The add row is reached through a fresh layout before each create, since the list
            // changes after every insert.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewById<View>(R.id.item_add_list_layout)!!.performClick()
            val pop = home.popup<app.popup.NewPlaylistPopup>()
            pop.findViewById<EditText>(R.id.editText)!!.setText(name)
            pop.findViewById<View>(R.id.tv_create)!!.performClick()
        }
        create("Road")
        until { titles(list) == listOf("Road") }
        // An empty name still creates a playlist, under the default title "Playlist 2" here
        // because one playlist already exists; sets are compared because the order is not checked.
        create("")
        until { titles(list).toSet() == setOf("Road", "Playlist 2") }

        row(list, "Road").findViewById<View>(R.id.iv_more)!!.performClick()
        home.popup<app.popup.CustomAlbumPopup>().findViewById<View>(R.id.rename_layout)!!.performClick()
        home.popup<app.popup.RenamePlaylistPopup>().apply {
            findViewById<EditText>(R.id.editText)!!.setText("Night")
            findViewById<View>(R.id.tv_create)!!.performClick()
        }
        until { titles(list).toSet() == setOf("Night", "Playlist 2") }

        row(list, "Playlist 2").findViewById<View>(R.id.iv_more)!!.performClick()
        // Deleting takes two clicks: the menu's delete entry, then the confirm button of the
        // DeletePopup.
        home.popup<app.popup.CustomAlbumPopup>().findViewById<View>(R.id.delete_layout)!!.performClick()
        home.popup<app.popup.DeletePopup>().findViewById<View>(R.id.tv_delete)!!.performClick()
        until { titles(list) == listOf("Night") }
    }

    /** Lays [list] out and returns its first row that holds [id] (with [text], if given). */
    private fun row(list: RecyclerView, id: Int, text: String? = null, titleId: Int = R.id.tv_title): View {
        var found: View? = null
        // The layout is redone on every poll because the adapter's data can arrive after the first
        // pass; the method returns the view with [id] inside the row, not the row itself.
        until {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            found = (0 until list.childCount).map(list::getChildAt).firstOrNull { r ->
                r.findViewById<View>(id) != null && (text == null || r.findViewById<TextView>(titleId)?.text == text)
            }
            found != null
        }
        return found!!.findViewById(id)!!
    }

    /**
     * Read on the IO helper at each access; an absent liked row counts as no likes.
     */
    private val liked get() = io { MusicDatabase.DaoProvider.getLikeAlbumDao().getAlbum()?.songs.orEmpty().map { it.mediaId } }

    @Test
    fun aSongIsLikedAndUnlikedFromItsMenu() {
        val songs = listOf(SongEntity(mediaId = "s1", title = "Morning Light"))
        val intent = Intent(app, SongListActivity::class.java).putExtra("local", LocalSongList(songs, "Mine"))
        val screen = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        row(list, R.id.iv_more).performClick()
        screen.popup<PopMoreDialog>().findViewById<View>(R.id.like_layout)!!.performClick()
        until { liked == listOf("s1") }

        row(list, R.id.iv_more).performClick()
        val menu = screen.popup<PopMoreDialog>()
        // The second click waits until the freshly opened menu shows the song as liked, so it
        // unlikes instead of liking again.
        until { menu.findViewById<View>(R.id.iv_like)!!.isSelected }
        menu.findViewById<View>(R.id.like_layout)!!.performClick()
        until { liked.isEmpty() }
    }

    @Test
    fun aSongSavedToAPlaylistShowsInItsDetailAndIsRemovedInEditMode() {
        // update is used to put a playlist with the known id "road" in place, so later reads can
        // use getById.
        io { albums.update(CustomAlbum(id = "road", title = "Road")) }
        val songs = listOf(SongEntity(mediaId = "s1", title = "Song one"), SongEntity(mediaId = "s2", title = "Song two"))
        val intent = Intent(app, SongListActivity::class.java).putExtra("local", LocalSongList(songs, "Mine"))
        val screen = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        row(screen.findViewById(R.id.recyclerView)!!, R.id.iv_more, "Song two").performClick()
        screen.popup<PopMoreDialog>().findViewById<View>(R.id.save_layout)!!.performClick()
        // Picking "Road" in the save popup adds only "Song two", the song whose menu was opened.
        row(screen.popup<SavePlaylistPopup>().findViewById(R.id.recyclerView)!!, R.id.item_custom_album, "Road").performClick()
        until { io { albums.getById("road")!!.songs.map { it.mediaId } } == listOf("s2") }

        val (home, list) = openLibrary()
        row(list, R.id.item_custom_album, "Road").performClick()
        val opened = shadowOf(home).nextStartedActivity
        // Opening a playlist from the Library tab clears every newAdded flag on its songs before
        // the detail screen is even built.
        until { io { albums.getById("road")!!.songs }.none { it.newAdded } } // opening it clears the new-song badges
        val detail = Robolectric.buildActivity(CustomDetailActivity::class.java, opened).setup().get()
        val songList = detail.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { songList.models.orEmpty().filterIsInstance<SongEntity>().map { it.title } == listOf("Song two") }

        detail.findViewById<View>(R.id.tv_edit)!!.performClick()
        // In edit mode the song row is selected first; the delete button then asks for
        // confirmation.
        row(songList, R.id.item_song_edit_layout).performClick()
        detail.findViewById<View>(R.id.deleteView)!!.performClick()
        detail.popup<DeletePopup>().findViewById<View>(R.id.tv_delete)!!.performClick()
        until { io { albums.getById("road")!!.songs }.isEmpty() }
    }

    @Test
    fun importAsksToLogInWithoutACookieThenListsTheUsersPlaylistsAndSavesOne() {
        // Without this the YouTube entry leads nowhere the test can follow.
        AdController.organicInstall = false // import is offered to paid installs
        val (home, _) = openLibrary()
        home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single().view!!.findViewById<View>(R.id.youtube)!!.performClick()
        val web = home.popup<LoginPopup>().binding.webView
        // The sign-in page reaches music.youtube.com holding the session cookie.
        CookieManager.getInstance().setCookie("https://music.youtube.com", "SAPISID=abc")
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://music.youtube.com/", false)
        // Polls until the popup has started ImportActivity, which is then built from that exact
        // intent.
        until { shadowOf(home).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(ImportActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = screen.binding.recyclerView
        until { list.models.orEmpty().filterIsInstance<CustomAlbum>().map { it.title } == listOf("My favourites", "Drive") }
        row(list, R.id.item_youtube_playlist_layout, "Drive", R.id.title).performClick()
        screen.binding.tvImport.performClick()
        // The imported playlist keeps its playlist id as the album id, and the activity finishes
        // after the import.
        until { io { albums.getById("PLdrive") }?.songs?.map { it.mediaId } == listOf("s6") }
        assertEquals(true, screen.isFinishing)
    }

    @Test
    fun importAfterAnExpiredLoginClearsTheSessionSentAndSaysSo() {
        // A cookie without SAPISID is refused, and ImportActivity clears the client's cookie and
        // shows the expiry toast.
        MusicApi.client.cookie = "SID=expired" // the server refuses it: no SAPISID
        Robolectric.buildActivity(ImportActivity::class.java).setup()
        until { MusicApi.client.cookie == "" }
        assertEquals("Your account has expired. Please log in again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNotificationPermissionPopupAppearsAfterTheConfiguredNumberOfSaves() {
        AdController.organicInstall = false // the prompt is for paid installs only
        AppPrefs.INSTANCE.notificationAskCount = 0
        // The threshold comes from the remote config, or 5 if it is not set; one song per like is
        // created so each like raises the count by one.
        val times = AppPrefs.INSTANCE.config2.notification_behavior_count ?: 5
        val songs = (1..times).map { SongEntity(mediaId = "s$it", title = "Song $it") }
        val intent = Intent(app, SongListActivity::class.java).putExtra("local", LocalSongList(songs, "Mine"))
        val screen = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun prompts() = (screen.window.decorView as ViewGroup).let { d -> (0 until d.childCount).count { d.getChildAt(it) is PermissionPopup } }
        for (n in 1..times) {
            // No prompt may appear before the threshold is reached; after the final like, exactly
            // one PermissionPopup must be shown.
            assertEquals(0, prompts())
            row(list, R.id.iv_more, "Song $n").performClick()
            screen.popup<PopMoreDialog>().findViewById<View>(R.id.like_layout)!!.performClick()
            until { liked.size == n }
        }
        until { prompts() == 1 }
    }

    @Test
    fun theLikedListShufflePlaysItsSongs() {
        val songs = listOf("s1", "s2", "s4").map { SongEntity(mediaId = it, title = it) }
        val likes = MusicDatabase.DaoProvider.getLikeAlbumDao()
        // The liked row is seeded when the database is created, so the test waits for it before
        // overwriting it with three songs.
        until { io { likes.getAlbum() } != null } // the database seeds its empty row when it is created
        io { likes.insert(LikeAlbum(songs)) }
        val (home, _) = openLibrary()
        home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single().view!!.findViewById<View>(R.id.likeView)!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LikedListActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(LikedListActivity::class.java, opened).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        until { list.models.orEmpty().filterIsInstance<SongEntity>().size == 3 }
        screen.get().findViewById<View>(R.id.tv_shuffle)!!.performClick()
        val player = AdController.getAdController()
        // Shuffle play fills the shared player with all three songs and sets playWhenReady; the
        // queue is sorted before comparing because shuffle may reorder it.
        until { player.player.playWhenReady && player.player.mediaItemCount == 3 }
        assertEquals(true, AppPrefs.INSTANCE.getIsShuffle().value)
        assertEquals(listOf("s1", "s2", "s4"), player.queue.value!!.map { it.mediaId }.sorted())
        // The activity is taken down so nothing it started keeps running into later tests.
        screen.pause().stop().destroy()
    }
}
