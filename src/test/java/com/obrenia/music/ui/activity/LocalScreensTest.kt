/*
 * Drives the local-music screens under Robolectric in one ordered test: a fake media store and a
 * blacklisted entry come first, then LocalActivity's permission prompt is granted, its song and
 * artist tabs are checked, an artist opens SongListActivity, and the offline screen's local tab
 * deletes a song. Lists fill asynchronously from the scanner and the database, so each check goes
 * through waitFor instead of asserting at once. Steps share state through LocalFileScanner's lists
 * and the database, so their order matters. A playback service is started before the test and its
 * session released after, so screens that bind the player find one.
 */
package com.obrenia.music.ui.activity

import com.obrenia.find
import com.obrenia.texts
import com.obrenia.rows
import com.obrenia.click
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.discover.LocalFileScanner
import app.download.DownloadHelperTest
import app.popup.DeletePopup
import app.ui.handlers.LibraryFragment
import app.ui.handlers.LocalArtistFragment
import app.ui.handlers.LocalMusicFragment
import app.ui.handlers.LocalSongFragment
import app.ui.handlers.OfflineListFragment2
import com.beatmusicplayer.app.R
import com.obrenia.DeviceApp
import com.obrenia.music.data.bean.DeletedEntity
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.player.service.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import app.player.AudioPlayerImplTest.Companion.waitFor

/** Local music on screen: the Local shell's permission prompt, its songs and artists, and a delete from the offline screen. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the scanner's lists are process-wide, and this test starts from none, as a fresh process does.
@Config(instrumentedPackages = ["app.discover"])
class LocalScreensTest {
    /**
     * Robolectric's application; it is cast to DeviceApp to start the service.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: PlaybackService

    @Before
    fun setUp() {
        // Gives the screens' media controllers a session to connect to; tearDown releases it so
        // the next test starts a fresh one.
        service = (app as DeviceApp).startPlaybackService()
    }

    @After
    fun tearDown() = service.mediaLibrarySession.release()

    /**
     * The view of the first attached fragment of type T, or null while none is attached or its
     * view is not created yet; reified lets the filter test the erased type.
     */
    private inline fun <reified T : Fragment> FragmentActivity.page(): View? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view

    /**
     * Null until the page and its recyclerView exist, so the waitFor lambdas below compare against
     * an expected list and keep polling until then.
     */
    private fun listed(page: () -> View?) = page()?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rows(it) }

    @Test
    fun localSongsShownOnceAllowedAnArtistOpensItsSongsAndADeletedSongIsGoneAfterTheRescan() {
        // Three audio files on the device; the third was deleted from the app before (the blacklist).
        Robolectric.setupContentProvider(DownloadHelperTest.FakeMediaStore::class.java, "media")
        // Polls on the IO dispatcher until getDeleted returns something, so the insert below comes
        // after the table is seeded.
        waitFor("the blacklist seeded") { runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getDeletedListDao().getDeleted() } != null }
        // Marks mediaId "3" as deleted, so the scanner leaves out the third fake file; that is why
        // the lists below hold two songs, not three.
        runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getDeletedListDao().insert(DeletedEntity(listOf(SongEntity(mediaId = "3")))) }

        // The Local shell (the organic start's screen; notifications allowed before) opens on local music: the prompt until the user allows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setup() runs create, start and resume; idling the main looper afterwards lets posted
        // fragment work finish before the pages are looked up.
        val local = Robolectric.buildActivity(LocalActivity::class.java, Intent(app, LocalActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        // Without READ_MEDIA_AUDIO granted, this page shows no_permission_layout.
        val prompt = local.page<LocalMusicFragment>()!!
        assertEquals(View.VISIBLE, prompt.findViewById<View>(R.id.no_permission_layout)!!.visibility)
        click(prompt.findViewById<View>(R.id.tv_request))
        // The request the activity made; its code and permissions are fed back below as Android
        // would after the user answers.
        val asked = shadowOf(local).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), asked.requestedPermissions.toList())
        // Granted in the shadow first, so a later permission check agrees with the result passed
        // to onRequestPermissionsResult.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        local.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, prompt.findViewById<View>(R.id.no_permission_layout)!!.visibility)
        // The title is the last column of each row; the expected order is Tide, then Harbour.
        waitFor("two local songs") { listed { local.page<LocalSongFragment>() }?.map { it.last() } == listOf("Tide", "Harbour") }

        // The artist tab: Aria opens the song list with her two songs.
        click(prompt.findViewById<View>(R.id.tv_artist))
        // One row, as both songs share one artist.
        waitFor("the artist") { listed { local.page<LocalArtistFragment>() }?.size == 1 }
        // Clicking the artist starts SongListActivity; its intent is taken from the app's queue of
        // started activities on the next line.
        click(local.page<LocalArtistFragment>()!!.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0))
        val songList = Robolectric.buildActivity(SongListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val songs = songList.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("her songs") { rows(songs).map { it.last() } == listOf("Tide", "Harbour") }

        // Library, Offline, the local tab: edit, pick Harbour, delete, confirm; the rescan leaves Tide.
        click(local.findViewById<View>(R.id.tv_library))
        // The fragment is added after the tab click, so the test waits for it to attach.
        waitFor("the library") { local.page<LibraryFragment>() != null }
        click(local.page<LibraryFragment>()!!.findViewById<View>(R.id.offlineView))
        val offline = Robolectric.buildActivity(OfflineActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        click(offline.findViewById<View>(R.id.tv_local))
        // Two rows here too: the blacklisted third file stays out.
        waitFor("the local tab") { listed { offline.page<OfflineListFragment2>() }?.size == 2 }
        val tab = offline.page<OfflineListFragment2>()!!
        click(tab.findViewById<View>(R.id.tv_edit))
        val list = tab.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The row is picked by its text, not its position; single fails if no row or more than one
        // row holds Harbour.
        click((0 until list.childCount).map { list.getChildAt(it) }.single { "Harbour" in texts(it) })
        click(tab.findViewById<View>(R.id.deleteView))
        click(find(offline.window.decorView, DeletePopup::class.java)!!.findViewById<View>(R.id.tv_delete))
        waitFor("Harbour gone") { listed { offline.page<OfflineListFragment2>() }?.map { it.last() } == listOf("Tide") }
        // The scanner's own list also drops Harbour, so the delete reached LocalFileScanner and
        // not only the screen.
        assertEquals(listOf("Tide"), LocalFileScanner.songs.value!!.map { it.title })
    }
}
