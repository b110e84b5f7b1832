/*
 * Exercises the settings screens: SettingActivity reached from HomeActivity's Library tab for a
 * paid install, and SettingsFragment inside LocalActivity. The tests check that the cellular
 * download quality reaches DownloadHelper.download through song.hq, that feedback reaches the test
 * server only once an email is given, that the shown cache size sums the player cache and coil's
 * image caches and drops to zero on clearing, and that the audio-focus switch turns the shared
 * ExoPlayer's focus handling off and on, read by reflection. setUp saves
 * AdController.organicInstall and forces it false; tearDown restores it, releases the session and
 * destroys the Local shell if one was built.
 */
package com.obrenia.music.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.media3.session.MediaLibraryService
import app.download.DownloadHelper
import app.startup.AdController
import app.ui.handlers.LibraryFragment
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.player.service.PlaybackService
import org.junit.After
import androidx.media3.common.AudioAttributes
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import android.text.format.Formatter
import android.widget.TextView
import app.download2.SongUtils
import app.ui.handlers.SettingsFragment
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import androidx.media3.exoplayer.ExoPlayer
import android.widget.EditText
import com.obrenia.DeviceApp
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.android.controller.ActivityController
import app.player.AudioPlayerImplTest.Companion.until

/** Settings reached from Home's Library tab, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use reads the current application instead of one captured when the
     * instance was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: PlaybackService

    @Before
    fun setUp() {
        // Saved so tearDown can put back whatever an earlier test left.
        organic = AdController.organicInstall
        AdController.organicInstall = false // Settings is Library's icon for paid installs
        // The player's media controller binds the app's session service.
        service = (RuntimeEnvironment.getApplication() as DeviceApp).startPlaybackService()
    }

    /**
     * setUp overwrites this before each test.
     */
    private var organic = true

    @After
    fun tearDown() {
        AdController.organicInstall = organic
        service.mediaLibrarySession.release()
        // shell is set only by openLocalSettings, so tests that never open it skip this chain.
        shell?.pause()?.stop()?.destroy() // no player sheet left for later tests' songs to expand
    }

    /** Home's Library tab, its settings icon, and the screen it starts. */
    private fun openSettings(): SettingActivity {
        // Built without an intent, as the launcher would start Home.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomTab.binding.tvLibrary.performClick()
        var library: View? = null
        // until polls until the Library fragment is attached with a view; the assignment inside
        // the lambda carries the view out.
        until { library = home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().singleOrNull()?.view; library != null }
        library!!.findViewById<View>(R.id.iv_setting)!!.performClick()
        // The icon's click queues an intent on Home's shadow; building from it opens
        // SettingActivity with whatever extras the app put in.
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun downloadQualityChosenForCellularIsWhatTheDownloadPathUsesOnMobileData() {
        val settings = openSettings()
        assertEquals("1.0.2", settings.binding.tvVersion.text.toString())
        settings.findViewById<View>(R.id.download)!!.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        val quality = Robolectric.buildActivity(DownloadQualityActivity::class.java, opened).setup().get()
        quality.findViewById<View>(R.id.cellular_high)!!.performClick()

        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Fakes a connected mobile network, so the download path reads the cellular preference
        // rather than the wifi one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val song = SongEntity(mediaId = "s5", title = "Rain Study") // not one DownloadHelperTest leaves in the downloads
        // download writes the chosen quality into the passed SongEntity: after cellular_high, hq
        // is true; after cellular_standard below, it is false.
        DownloadHelper.download(song, false, false)
        assertEquals(true, song.hq)

        quality.findViewById<View>(R.id.cellular_standard)!!.apply { tag = null }.performClick()
        DownloadHelper.download(song, false, false)
        assertEquals(false, song.hq)
    }

    @Test
    fun feedbackIsPostedToTheServerAndAnEmptyEmailIsRefused() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.feedback)!!.performClick()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // Counted first, so the refused submission shows as an unchanged size.
        val sent = DeviceApp.server.feedback.size
        screen.findViewById<EditText>(R.id.edit_detail)!!.setText("The player skips songs")
        screen.findViewById<View>(R.id.tv_submit)!!.performClick()
        // A detail alone is refused with this toast, and nothing is posted.
        assertEquals(app.getString(R.string.please_write_a_bit_more), ShadowToast.getTextOfLatestToast())
        assertEquals(sent, DeviceApp.server.feedback.size)

        screen.findViewById<EditText>(R.id.edit_email)!!.setText("me@example.com")
        screen.findViewById<View>(R.id.tv_submit)!!.apply { tag = null }.performClick()
        // The screen finishes once the submission goes through; until waits for that.
        until { screen.isFinishing }
        // The email reaches the server in the posted feedback map under the key "mailbox".
        assertEquals("me@example.com", DeviceApp.server.feedback.last()["mailbox"])
        assertEquals(app.getString(R.string.feedback_successful), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Kept so tearDown can take this LocalActivity through pause, stop and destroy.
     */
    private var shell: ActivityController<LocalActivity>? = null

    /** The Local shell's Settings tab (SettingsFragment), as organic installs reach it. */
    private fun openLocalSettings(): View {
        // The controller is kept, not just the activity, to drive its lifecycle down later.
        val local = Robolectric.buildActivity(LocalActivity::class.java).setup().also { shell = it }.get()
        local.binding.bottomTab.binding.tvSetting.performClick()
        var tab: SettingsFragment? = null
        // Waits until the fragment is resumed, not just attached, before its views are read.
        until { tab = local.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().singleOrNull(); tab?.isResumed == true }
        return tab!!.requireView()
    }

    @Test
    fun cacheSizeCountsTheMediaAndImageCachesAndIsZeroAfterClearing() {
        // A streamed song's bytes in the play cache under its media id, as the player keeps them; a cover in the image caches.
        val stream = CacheDataSource(SongUtils.getPlayerCache(), DefaultHttpDataSource.Factory().createDataSource())
        // CacheWriter pulls the whole resource from the test server through the CacheDataSource
        // and stores it under key "s1", so the player cache's cacheSpace is nonzero.
        CacheWriter(stream, DataSpec.Builder().setUri(DeviceApp.server.url + "audio/s1").setKey("s1").build(), null, null).cache()
        // Executing the request puts the image in coil's memory cache, which the next line checks.
        runBlocking { app.imageLoader.execute(ImageRequest.Builder(app).data(DeviceApp.server.url + "img/s1.png").build()) }
        assertNotEquals(0L, app.imageLoader.memoryCache!!.size)

        val tab = openLocalSettings()
        val shown = tab.findViewById<TextView>(R.id.cache_size)!!
        // Player cache bytes plus memory and disk image caches, formatted as the screen does; for
        // example, 1,000 bytes of audio and 500 of images give formatFileSize of 1,500.
        val images = app.imageLoader.memoryCache!!.size + app.imageLoader.diskCache!!.size
        assertEquals(Formatter.formatFileSize(app, SongUtils.getPlayerCache().cacheSpace + images), shown.text.toString())
        val none = Formatter.formatFileSize(app, 0)
        // The shown size must be nonzero before clearing, so the check after clearing proves a
        // change.
        assertNotEquals(none, shown.text.toString())
        tab.findViewById<View>(R.id.clear_cache)!!.performClick()
        // The text updates within the click, without running the looper.
        assertEquals(none, shown.text.toString())
        assertEquals(app.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast())
    }

    /** The audio attributes the shared player handles the focus for; null when it leaves the focus alone. */
    private fun ExoPlayer.focusAttributes(): Any? {
        // Reads the player's private audioFocusManager field; getDeclaredField looks only at the
        // runtime class, so the field must be declared there.
        val focus = javaClass.getDeclaredField("audioFocusManager").apply { isAccessible = true }.get(this)
        // That manager's audioAttributes: null when the player leaves focus alone, set when it
        // handles it.
        return focus.javaClass.getDeclaredField("audioAttributes").apply { isAccessible = true }.get(focus)
    }

    @Test
    fun audioFocusSwitchTurnsThePlayersFocusHandlingOffAndOn() {
        // The player shared through AdController, which the settings switch acts on.
        val player = AdController.getAdController().player
        val tab = openLocalSettings()
        // Focus handling starts on, with AudioAttributes.DEFAULT.
        assertEquals(AudioAttributes.DEFAULT, player.focusAttributes())
        val switch = tab.findViewById<View>(R.id.audio_focus)!!

        switch.performClick() // off
        // A selected switch icon marks focus handling as off.
        assertEquals(true, tab.findViewById<View>(R.id.iv_switch)!!.isSelected)
        assertEquals(null, player.focusAttributes())

        switch.apply { tag = null }.performClick() // on
        assertEquals(false, tab.findViewById<View>(R.id.iv_switch)!!.isSelected)
        assertEquals(AudioAttributes.DEFAULT, player.focusAttributes())
    }
}
