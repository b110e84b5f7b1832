/*
 * Robolectric tests of DownloadHelper, its download service, the quality and download-all popups,
 * reward ads and LocalFileScanner, driven the way the app calls them. Services that were asked to
 * start only run when runStartedServices is called. Downloads finish on other threads, so the
 * tests poll with waitFor and idle the main looper. setUp first idles the looper for 16 s so the
 * app's late start-up has run. DownloadHelper's flows and pendingDownloads are shared state, which
 * the tests read and also overwrite to force particular paths.
 */
package app.download

import app.player.AudioPlayerImplTest.Companion.waitFor
import com.obrenia.DeviceApp
import com.obrenia.find
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.offline.Download
import app.discover.AppPrefs
import app.discover.LocalFileScanner
import app.download2.downloadSongs
import com.obrenia.click
import com.obrenia.music.data.bean.AdConfig
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdSource
import app.download2.SongUtils
import app.popup.DownloadAllPopup
import app.popup.DownloadQualityPopup
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.DeletedEntity
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import androidx.media3.exoplayer.offline.DownloadService
import java.util.concurrent.TimeUnit

/** Downloads through DownloadHelper and its service, and the local scan, as the app calls them. */
@RunWith(RobolectricTestRunner::class)
class DownloadHelperTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // The app's start-up first: its late init restores the downloads within 15 s.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Popups are later looked up in this activity's window, and the reward ad shows from it.
        AdController.currentActivity = activity
        // No unmet requirements, so downloads can run at all.
        assertEquals(0, DownloadHelper.downloadManager.notMetRequirements)
    }

    /** The ads loaded once the consent is settled (the reward's) outlive the test: later starts would show them. */
    @After
    fun tearDown() {
        ads.AdController.loadedAds.clear()
        ads.AdController.loadingFlags.clear()
    }

    /**
     * Runs the services queued by startService, including the download service that handles the
     * added downloads.
     */
    private fun runStartedServices() = (RuntimeEnvironment.getApplication() as DeviceApp).runStartedServices()

    /**
     * Null when DownloadHelper tracks no download for the id.
     */
    private fun state(id: String) = DownloadHelper.downloadsFlow.value[id]?.state

    /**
     * Room's blocking DAO call runs on IO; a missing "offline" album gives an empty list.
     */
    private fun offlineAlbum() = runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getCustomAlbumDao().getById("offline") }?.songs.orEmpty().map { it.mediaId }

    @Test
    fun downloadAfterTheQualityIsChosenOnceNotTwiceThenAllOfAListRemovedPausedAndRestored() {
        DownloadHelper.restoreDownloads()
        // Both network types are reset, so whichever one the device reports has no quality chosen.
        AppPrefs.wifiDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[57], 0)
        AppPrefs.cellularDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[58], 0)

        // No quality yet: the popup asks first and its Create runs the download.
        DownloadHelper.downloadWithDefaults(SongEntity(mediaId = "s1", title = "Morning Light"), 6)
        ShadowLooper.idleMainLooper()
        val popup = find(activity.window.decorView, DownloadQualityPopup::class.java)!!
        popup.findViewById<View>(R.id.tv_create)!!.performClick()
        runStartedServices()
        // Both the completed state and the entry in downloadedSongs are required.
        waitFor("s1 downloaded") { state("s1") == Download.STATE_COMPLETED && DownloadHelper.downloadedSongs.value?.any { it.mediaId == "s1" } == true }
        // Bytes must be in the download cache, not only a completed state.
        assertTrue(SongUtils.getDownloadCache().getCachedBytes("s1", 0, Long.MAX_VALUE) > 0)
        waitFor("s1 in the offline album") { "s1" in offlineAlbum() }

        // Asked again: a toast, and nothing handed to the service.
        runStartedServices()
        DownloadHelper.download(SongEntity(mediaId = "s1"), false, true)
        assertEquals("This song has already been downloaded", ShadowToast.getTextOfLatestToast())
        // Drains every started service; none may carry ACTION_ADD_DOWNLOAD.
        assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.none { it.action == DownloadService.ACTION_ADD_DOWNLOAD })

        // Download-all, with the downloads paused, goes through the reward: with no reward unit the loading
        // popup times out and nothing downloads; with one for dareward its ad shows, and both wait until resumed.
        DownloadHelper.downloadManager.pauseDownloads()
        // Set before download-all, since the reward path is only taken once the consent is judged.
        AppPrefs.INSTANCE.markUmpJudged()
        activity.downloadSongs(listOf(SongEntity(mediaId = "s2"), SongEntity(mediaId = "s3")), "test")
        ShadowLooper.idleMainLooper()
        val yes = find(activity.window.decorView, DownloadAllPopup::class.java)!!.findViewById<View>(R.id.tv_yes)
        click(yes)
        // Eight seconds let the loading popup time out with no reward unit configured.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertEquals("Loading timed out", ShadowToast.getTextOfLatestToast())
        assertTrue(state("s2") == null && state("s3") == null)
        // With a reward source for dareward, the second tap shows the reward and queues both
        // songs.
        ads.AdController.configs[AdPlace.dareward] = AdConfig(true, "dareward", listOf(AdSource("reward-1", "reward", 1)))
        click(yes)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Reward received, downloads unlocked", ShadowToast.getTextOfLatestToast())
        runStartedServices()
        waitFor("two queued") { state("s2") != null && state("s3") != null }
        // While downloads are paused, both songs stay pending.
        assertEquals(2, DownloadHelper.countPending())
        DownloadHelper.downloadManager.resumeDownloads()
        waitFor("both downloaded") { state("s2") == Download.STATE_COMPLETED && state("s3") == Download.STATE_COMPLETED }
        assertEquals(0, DownloadHelper.countPending())

        DownloadHelper.downloadManager.removeDownload("s2")
        // Gone from the index too (its entry outlives the REMOVING event), as a rebuilt manager reads it.
        waitFor("s2 removed") { state("s2") == null && DownloadHelper.downloadedSongs.value!!.none { it.mediaId == "s2" } && DownloadHelper.downloadManager.downloadIndex.getDownload("s2") == null }

        // From the index: what a rebuilt manager reads at start.
        DownloadHelper.downloadsFlow.value = emptyMap()
        DownloadHelper.downloadedSongs.value = mutableListOf()
        DownloadHelper.restoreDownloads()
        ShadowLooper.idleMainLooper()
        assertEquals(setOf("s1", "s3"), DownloadHelper.downloadedSongs.value!!.map { it.mediaId }.toSet())
        assertEquals(setOf("s1", "s3"), DownloadHelper.downloadsFlow.value.keys)
    }

    private fun setDownloadQuality(quality: Int) {
        // Both network types get the same quality, so the result doesn't depend on the network.
        AppPrefs.wifiDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[57], quality)
        AppPrefs.cellularDownloadQuality.setValue(AppPrefs.INSTANCE, AppPrefs.delegates[58], quality)
    }

    /** Downloads the song with none of it in the cache, so its stream url is resolved, then removes it. */
    private fun downloadAfresh(id: String) {
        // Gone means DownloadHelper tracks no download for the id and the index holds no entry
        // either.
        val gone = { state(id) == null && DownloadHelper.downloadManager.downloadIndex.getDownload(id) == null }
        // Removing first empties the cache, so the next download has to resolve a stream url.
        DownloadHelper.downloadManager.removeDownload(id)
        waitFor("$id gone", gone)
        DownloadHelper.download(SongEntity(mediaId = id), false, false)
        runStartedServices()
        waitFor("$id downloaded") { state(id) == Download.STATE_COMPLETED }
        DownloadHelper.downloadManager.removeDownload(id)
        waitFor("$id removed", gone)
    }

    @Test
    fun downloadUrlHasTheFormatOfTheQualityAndIsKeptUntilItExpires() {
        DownloadHelper.restoreDownloads()
        // The first value of each pendingDownloads pair is the url and the second is its expiry
        // time in ms.
        val url = { DownloadHelper.pendingDownloads.getValue("s6").first }
        setDownloadQuality(2)
        downloadAfresh("s6")
        assertTrue(url(), "itag=251" in url()) // high: the top bitrate
        // The expiry lies more than 21,000,000 ms (about 5.8 h) ahead.
        assertTrue(DownloadHelper.pendingDownloads.getValue("s6").second > System.currentTimeMillis() + 21_000_000)

        setDownloadQuality(1)
        val kept = url() + "&kept"
        // An unexpired entry, one minute ahead, is expected to be reused unchanged even though the
        // quality is now 1.
        DownloadHelper.pendingDownloads["s6"] = kept to System.currentTimeMillis() + 60_000
        downloadAfresh("s6")
        assertEquals(kept, url())
        // One millisecond in the past, so the url has to be resolved again, at the new quality.
        DownloadHelper.pendingDownloads["s6"] = kept to System.currentTimeMillis() - 1
        downloadAfresh("s6")
        assertTrue(url(), "itag=250" in url()) // expired: resolved again, the second bitrate
    }

    /**
     * Every query returns the same three rows, whatever the selection. The values follow the
     * projection order the scanner asks for, and the row with id 3 is the one blacklisted below.
     */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf(1L, "Tide", "Aria", 7L, "Dawn", 9L, 201000L))
                addRow(arrayOf(2L, "Harbour", "Aria", 7L, "Dawn", 9L, 240000L))
                addRow(arrayOf(3L, "Deleted", "Aria", 7L, "Dawn", 9L, 100000L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun localScanNeedsThePermissionAndLeavesOutTheBlacklist() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // The blacklist row has to exist before the test inserts into it.
        waitFor("the blacklist seeded") { runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getDeletedListDao().getDeleted() } != null }
        // Blacklists the song with mediaId "3", so "Deleted" must not appear in the scan.
        runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getDeletedListDao().insert(DeletedEntity(listOf(SongEntity(mediaId = "3")))) }
        LocalFileScanner.scanLocalFiles(true)
        ShadowLooper.idleMainLooper()
        // Without READ_MEDIA_AUDIO the scan leaves songs null.
        assertNull(LocalFileScanner.songs.value)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        LocalFileScanner.scanLocalFiles(true)
        waitFor("the scan") { LocalFileScanner.scanning.value == false && LocalFileScanner.songs.value != null }
        // Rows 1 and 2 remain; their shared album and artist each appear once.
        assertEquals(listOf("Tide", "Harbour"), LocalFileScanner.songs.value!!.map { it.title })
        assertEquals(listOf("Dawn"), LocalFileScanner.albums.value!!.map { it.title })
        assertEquals(listOf("Aria"), LocalFileScanner.artists.value!!.map { it.title })
        runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getDeletedListDao().insert(DeletedEntity()) }
    }
}
