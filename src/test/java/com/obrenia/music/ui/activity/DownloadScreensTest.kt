package com.obrenia.music.ui.activity

import com.obrenia.find
import com.obrenia.texts
import com.obrenia.rows
import com.obrenia.click
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaLibraryService
import com.obrenia.music.player.service.PlaybackService
import org.junit.After
import org.junit.Before
import android.view.View
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.RecyclerView
import app.discover.AppPrefs
import app.download.DownloadHelper
import app.popup.DeletePopup
import app.popup.DownloadQualityPopup
import app.ui.handlers.OfflineListFragment
import app.ui.handlers.OfflineAllFragment
import app.discover.LocalFileScanner
import com.drake.brv.utils.models
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.player.download.ExoDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.obrenia.DeviceApp
import app.player.AudioPlayerImplTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Downloads on screen: a list row, DownloadActivity (remove, pause and continue all) and the offline tab. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the player and the download manager are process-wide singletons, which this
// test needs as a fresh process has them, not as the earlier test classes left them.
@Config(instrumentedPackages = ["com.obrenia.music.ui.activity"])
class DownloadScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: PlaybackService

    // The player sheet on every screen connects to the playback service by its session token.
    @Before
    fun setUp() {
        service = (RuntimeEnvironment.getApplication() as DeviceApp).startPlaybackService()
    }

    @After
    fun tearDown() = service.mediaLibrarySession.release()

    /** Waits as the other tests do, running the download service with what the app asked of it before each check. */
    private fun waitFor(what: String, done: () -> Boolean) = AudioPlayerImplTest.waitFor(what) {
        (app as DeviceApp).runStartedServices()
        done()
    }

    @Test
    fun offlineAllTabListsEachDownloadedAndLocalSongOnce() {
        DownloadHelper.downloadedSongs.value = mutableListOf(SongEntity(mediaId = "d1"), SongEntity(mediaId = "d2"))
        LocalFileScanner.songs.value = listOf(SongEntity(mediaId = "l1"))
        val offline = Robolectric.buildActivity(OfflineActivity::class.java, Intent(app, OfflineActivity::class.java)).setup().get()
        val all = { offline.supportFragmentManager.fragments.filterIsInstance<OfflineAllFragment>().single() }
        waitFor("the All tab") { all().view?.let { find(it, RecyclerView::class.java) }?.models.orEmpty().map { (it as SongEntity).mediaId }.sorted() == listOf("d1", "d2", "l1") }
        assertEquals("All 3", offline.findViewById<TextView>(R.id.tv_all)!!.text.toString())
    }

    @Test
    fun songsDownloadedFromAListAfterTheQualityPopupListedRemovedPausedContinuedAndOffline() {
        DownloadHelper.restoreDownloads() // as the app's start does once the ads are settled
        // Songs no other test downloads or plays (the caches outlive a test). The download service has run once since the start (media3 resumes all on its first start),
        // and the user left the downloads paused, so the screen shows them waiting.
        Robolectric.buildService(ExoDownloadService::class.java).create().destroy()
        DownloadHelper.downloadManager.pauseDownloads()
        AppPrefs.wifiDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[57], 0)
        AppPrefs.cellularDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[58], 0)
        val songs = listOf(SongEntity(mediaId = "s7", title = "Low Water"), SongEntity(mediaId = "s5", title = "Rain Study"))
        val songList = Robolectric.buildActivity(SongListActivity::class.java,
            Intent(app, SongListActivity::class.java).putExtra("local", LocalSongList(songs, "Mine"))).setup().get()
        val list = songList.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("the rows") { list.childCount == 2 }

        // The first download asks for the quality; Create goes on with it. The second asks nothing.
        click(list.getChildAt(0).findViewById(R.id.downloadView)!!)
        click(find(songList.window.decorView, DownloadQualityPopup::class.java)!!.findViewById(R.id.tv_create)!!)
        click(list.getChildAt(1).findViewById(R.id.downloadView)!!)
        waitFor("both queued") { DownloadHelper.downloadsFlow.value.keys == setOf("s7", "s5") }

        val downloads = Robolectric.buildActivity(DownloadActivity::class.java, Intent(app, DownloadActivity::class.java)).setup().get()
        val rows = downloads.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("both listed") { rows(rows) == listOf(listOf("0%", "", "", "Low Water"), listOf("0%", "", "", "Rain Study")) }
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.continueView)!!.visibility)

        // Long-press, confirm: gone.
        rows.getChildAt(1).findViewById<View>(R.id.item_download_layout)!!.performLongClick()
        ShadowLooper.idleMainLooper()
        click(find(downloads.window.decorView, DeletePopup::class.java)!!.findViewById(R.id.tv_delete)!!)
        waitFor("s5 removed") { DownloadHelper.downloadsFlow.value["s5"] == null && rows(rows).none { "Rain Study" in it } }

        // Continue all: it completes and leaves the list; the offline screen's downloaded tab lists it.
        click(downloads.findViewById(R.id.continueView)!!)
        assertFalse(DownloadHelper.downloadManager.downloadsPaused)
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.pauseView)!!.visibility)
        // Pause all (the looper not run, so s7's progress can't hide the buttons), then continue again.
        downloads.findViewById<View>(R.id.pauseView)!!.performClick()
        assertTrue(DownloadHelper.downloadManager.downloadsPaused)
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.continueView)!!.visibility)
        downloads.findViewById<View>(R.id.continueView)!!.apply { tag = null }.performClick()
        assertFalse(DownloadHelper.downloadManager.downloadsPaused)
        waitFor("s7 downloaded") { DownloadHelper.downloadsFlow.value["s7"]?.state == Download.STATE_COMPLETED }
        assertEquals("Downloading 0", downloads.findViewById<TextView>(R.id.tv_num)!!.text.toString())
        val offline = Robolectric.buildActivity(OfflineActivity::class.java, Intent(app, OfflineActivity::class.java)).setup().get()
        click(offline.findViewById(R.id.tv_offline)!!)
        val tab = { offline.supportFragmentManager.fragments.filterIsInstance<OfflineListFragment>().single() }
        waitFor("s7 offline") { tab().view?.let { find(it, RecyclerView::class.java) }?.let { rows(it).any { r -> "Low Water" in r } } == true }

    }
}
