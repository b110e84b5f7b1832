/*
 * Robolectric tests of the player sheet (PlayerView) on a SongListActivity that is opened with a
 * local list of three songs. Each test first starts the playback service and builds the activity.
 * It then taps the sheet's views and popups and checks the shared player, which it reaches through
 * AdController.getAdController(). Because that player and the app prefs outlive a test, tearDown
 * stops playback, resets the repeat mode and releases the session before the next test starts its
 * own service.
 */
package com.obrenia.music.ui.view

import com.obrenia.find
import com.obrenia.texts
import com.obrenia.click
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import org.robolectric.shadows.ShadowNetworkInfo
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.session.MediaLibraryService
import androidx.recyclerview.widget.RecyclerView
import app.discover.AppPrefs
import app.player.AudioPlayerImplTest.Companion.waitFor
import app.player.AudioPlayerImplTest.Companion.awaitAnswers
import app.popup.PlaylistPopup
import app.popup.PlayQualityPopup
import app.popup.PopMoreDialog
import app.popup.SleepTimerPopup
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import app.ui.handlers.LyricsFragment
import app.ui.handlers.RelatedFragment
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.data.bean.SongEntity
import com.drake.brv.utils.models
import com.obrenia.music.databinding.ActivitySongListBinding
import com.obrenia.music.player.service.PlaybackService
import com.obrenia.music.ui.activity.SongListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.obrenia.DeviceApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The player sheet on a song list screen, driving the shared player. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the player and the download manager are process-wide singletons, which this
// test needs as a fresh process has them, not as the earlier test classes left them.
@Config(instrumentedPackages = ["com.obrenia.music.ui.view"])
class PlayerViewTest {
    private lateinit var service: PlaybackService
    private lateinit var screen: ActivityController<SongListActivity>
    private lateinit var activity: SongListActivity
    /**
     * The sheet inside the activity's layout, the view that every click and assertion targets.
     */
    private lateinit var view: PlayerView

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The service is started before the activity so that the screen finds a player to drive.
        service = (app as DeviceApp).startPlaybackService()
        val songs = listOf("s4", "s5", "s6") // songs no other test downloads or plays (the caches outlive a test)
            .map { SongEntity(mediaId = it, title = it) }
        // Each song's title is its mediaId, so the titles the UI shows can be compared with the
        // ids "s4", "s5" and "s6".
        val intent = Intent(app, SongListActivity::class.java).putExtra("local", LocalSongList(songs, "Mine"))
        screen = Robolectric.buildActivity(SongListActivity::class.java, intent).setup()
        activity = screen.get()
        // Child 0 of the content frame is the activity's inflated root; binding it again gives
        // typed access to its playerView.
        view = ActivitySongListBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).playerView
    }

    @After
    fun tearDown() {
        // Stopped before its answers are awaited: played on, a list's end would make the app stop it after that wait.
        player.player.stop()
        // playRow sets repeat-one; putting it back to off keeps the next test from starting in
        // that mode.
        AppPrefs.INSTANCE.cycleMode2.value = Player.REPEAT_MODE_OFF
        screen.pause().stop().destroy()
        // Releasing the session ends this service's hold on the player before setUp starts a new
        // service.
        service.mediaLibrarySession.release()
        awaitAnswers(player.player)
        // Runs anything the shutdown posted to the main thread, so it does not leak into the next
        // test.
        ShadowLooper.idleMainLooper()
    }

    /**
     * A getter, so each use reads the controller again instead of keeping one from an earlier
     * test.
     */
    private val player get() = AdController.getAdController()

    /**
     * Plays the row at index i (0 to 2, in list order s4, s5, s6) and returns once the player
     * reports that song id playing.
     */
    private fun playRow(i: Int, id: String) {
        AppPrefs.INSTANCE.cycleMode2.value = Player.REPEAT_MODE_ONE // the server's clips last half a second
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list fills asynchronously, so the rows are awaited before one is clicked.
        waitFor("the rows") { list.childCount == 3 }
        list.getChildAt(i).findViewById<View>(R.id.item_song_layout)!!.performClick()
        waitFor("$id playing") { player.player.isPlaying && player.currentSong.value?.mediaId == id }
    }

    @Test
    fun playingARowFillsThePlayerExpandsTheSheetMovesBothWaysAndListsUpNext() {
        playRow(1, "s5")
        // The full player opens for the list played.
        waitFor("the sheet expanded") { view.bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals("s5", view.binding.tvTitleFull.text.toString())
        // The mini player's title strip holds the queue, at s5's row.
        waitFor("the mini player at s5") { view.lastPosition == 1 }
        assertEquals(listOf("s4", "s5", "s6"), view.binding.recySongTitle.models!!.map { (it as SongEntity).mediaId })

        click(view.binding.ivNext)
        waitFor("s6") { player.currentSong.value?.mediaId == "s6" && view.binding.tvTitleFull.text.toString() == "s6" }
        click(view.binding.ivPrev)
        waitFor("s5 again") { player.currentSong.value?.mediaId == "s5" && view.binding.tvTitleFull.text.toString() == "s5" }

        // Up next lists the queue.
        click(view.binding.tvNext)
        val popup = find(activity.window.decorView, PlaylistPopup::class.java)!!
        val queue = find(popup, RecyclerView::class.java)!!
        waitFor("the queue listed") { queue.childCount == 3 }
        // Each queue row's first non-empty text is its title, which equals the song id because of
        // how setUp built the list.
        assertEquals(listOf("s4", "s5", "s6"), (0 until 3).map { i -> texts(queue.getChildAt(i)).first { it.isNotEmpty() } })
    }

    @Test
    fun lyricsShownForASongWithLyricsThenTheFailureTextForTheNextWithoutThenRelatedSongs() {
        playRow(0, "s4")
        click(view.binding.tvLyrics)
        val popup = find(activity.window.decorView, PlaylistPopup::class.java)!!
        // A lambda, so each call finds the fragment again; single() fails if there is no
        // LyricsFragment or more than one.
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<LyricsFragment>().single().binding }
        waitFor("the lyrics") { page().tv.text.toString() == "Quiet keys at midnight\nOne more song" }
        assertFalse(page().status.isShown)
        // The lyrics text must meet the contrast rule on whatever background the popup paints
        // behind it.
        assertReadable(page().tv)

        // On to s5, which has no lyrics in the catalog: the page shown again says so, without s4's lyrics.
        click(view.binding.ivNext)
        waitFor("s5") { player.currentSong.value?.mediaId == "s5" }
        // The popup's next and lyrics tabs are clicked in turn to show the lyrics page again for
        // the new song.
        click(popup.binding.tvNext)
        click(popup.binding.tvLyrics)
        waitFor("the failure text") { page().status.isShown && page().status.text.toString() == "Failed to load lyrics" }
        // An empty text view proves that s4's lyrics were cleared rather than left behind.
        assertEquals("", page().tv.text.toString())
        assertReadable(page().status)

        // Related: the other songs of s5's artist, under a header that reads on the sheet.
        click(popup.binding.tvRelated)
        val related = activity.supportFragmentManager.fragments.filterIsInstance<RelatedFragment>().single().binding
        waitFor("the related songs") { related.recyclerView.childCount > 0 }
        assertReadable(related.title)
    }

    /** Text reads on the background the popup paints behind it (WCAG's 4.5:1). */
    private fun assertReadable(text: TextView) {
        // Walks up from the text's parent to the nearest ancestor whose background is a
        // ColorDrawable; firstNotNullOf throws if no ancestor has one.
        val background = generateSequence(text.parent as View?) { it.parent as? View }.firstNotNullOf { it.background as? ColorDrawable }
        // calculateContrast returns the luminance ratio of the two colours, for example 21 for
        // black on white.
        assertTrue(ColorUtils.calculateContrast(text.currentTextColor, background.color) >= 4.5)
    }

    @Test
    fun sleepTimerSetFromTheSongMenuStopsPlaybackWhenTheClockPassesIt() {
        playRow(0, "s4")
        click(view.binding.ivMore)
        click(find(activity.window.decorView, PopMoreDialog::class.java)!!.binding.timerLayout)
        val popup = find(activity.window.decorView, SleepTimerPopup::class.java)!!
        // Progress 1 is one minute, as the title asserted next reads.
        popup.binding.seekbar.progress = 1
        assertEquals("Playback will stop in 01:00", popup.binding.title.text.toString())
        click(popup.binding.tvSet)
        assertEquals("Successfully set up", ShadowToast.getTextOfLatestToast())
        // Idling the main looper advances Robolectric's clock: at 59 s playback continues, and
        // after 2 more seconds (61 s in all) the one-minute timer has passed and the player is
        // idle.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(player.player.isPlaying)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(Player.STATE_IDLE, player.player.playbackState)
    }

    @Test
    fun playQualityChangedForWifiIsKeptAndRestartsPlayback() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val cellularNetwork = connectivity.activeNetworkInfo
        // A connected Wi-Fi network is faked so that the Wi-Fi quality pref is the one in force.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Quality 1 is what the sheet labels "Standard", and choosing high stores 2.
        AppPrefs.INSTANCE.wifiPlayQuality2.value = 1
        // Saved so the test can show that only the Wi-Fi pref changed.
        val cellular = AppPrefs.INSTANCE.cellularPlayQuality2.value
        playRow(0, "s4")
        assertEquals("Standard", view.binding.tvQuality.text.toString())
        click(view.binding.tvQuality)
        click(find(activity.window.decorView, PlayQualityPopup::class.java)!!.binding.highView)
        assertEquals("Switched to high quality", ShadowToast.getTextOfLatestToast())
        assertEquals("High", view.binding.tvQuality.text.toString())
        assertEquals(2, AppPrefs.INSTANCE.wifiPlayQuality2.value)
        assertEquals(cellular, AppPrefs.INSTANCE.cellularPlayQuality2.value)
        // The player restarts at the new quality.
        assertEquals(Player.STATE_BUFFERING, player.player.playbackState)
        waitFor("s4 again") { player.player.isPlaying && player.currentSong.value?.mediaId == "s4" }
        // Puts back the network captured at the start of the test.
        shadowOf(connectivity).setActiveNetworkInfo(cellularNetwork)
    }

    @Test
    fun repeatCyclesThreeModesAndShuffleToggles() {
        AppPrefs.INSTANCE.cycleMode2.value = Player.REPEAT_MODE_OFF
        // Lets the sheet and the player pick up the reset pref before the repeat button is
        // clicked.
        ShadowLooper.idleMainLooper()
        // Three clicks starting from off step through all, then one, then back to off.
        val modes = (1..3).map { click(view.binding.ivCycle); player.player.repeatMode }
        assertEquals(listOf(Player.REPEAT_MODE_ALL, Player.REPEAT_MODE_ONE, Player.REPEAT_MODE_OFF), modes)
        val shuffle = player.player.shuffleModeEnabled
        click(view.binding.ivShuffle)
        // Shuffle is compared with its starting value, so the test holds whichever mode the player
        // had.
        assertEquals(!shuffle, player.player.shuffleModeEnabled)
        click(view.binding.ivShuffle)
        assertEquals(shuffle, player.player.shuffleModeEnabled)
    }
}
