package com.obrenia.music.ui.activity

import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverManager
import app.ui.handlers.DiscoverFragment
import com.beatmusicplayer.app.R
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.obrenia.DeviceApp
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.SongModel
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
    @Before
    fun setUp() {
        // The player bar's controller binds the playback service; here it finds none.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), null)
    }

    /** Runs the main looper until [done], for at most ten seconds (the loads run on IO threads). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, done())
    }

    private fun titles(list: RecyclerView) = list.models.orEmpty().mapNotNull {
        when (it) { is SongModel -> it.title; is AlbumModel -> it.title; else -> null }
    }

    @Test
    fun discoverListsTheHomeSectionsAndItsRetryLoadsThemAfterAnError() {
        val api = System.getProperty("youtube.api.url")
        System.setProperty("youtube.api.url", DeviceApp.server.url + "down/") // every call answers 404
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val discover = home.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        DiscoverManager.getData() // as the app's start-up does
        val state = discover.view!!.findViewById<StateLayout>(R.id.state)!!
        until { state.status == Status.ERROR }
        System.setProperty("youtube.api.url", api)
        shadowOf(Looper.getMainLooper()).idle()
        state.findViewById<View>(R.id.tv_try)!!.performClick()
        val list = discover.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        until { state.status == Status.CONTENT && titles(list).isNotEmpty() }
        assertEquals(listOf("Quick picks", "Albums for you", "Mixed for you"), titles(list))
    }
}
