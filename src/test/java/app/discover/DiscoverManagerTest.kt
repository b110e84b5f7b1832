package app.discover

import android.os.Looper
import app.download2.SongUtils
import app.startup.AdController
import com.drake.statelayout.Status
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.BigAlbumModel
import com.obrenia.music.data.bean.ChartsHomeHeader
import org.junit.Assert.assertTrue
import com.obrenia.music.data.bean.SongModel
import com.tencent.mmkv.MMKV
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Discover feed loaded from the local server (DeviceApp's) and stored in the form the Discover tab parses. */
@RunWith(RobolectricTestRunner::class)
class DiscoverManagerTest {
    @Test
    fun homeFeedIsStoredAsListModels() {
        DiscoverManager.getData()
        val end = System.currentTimeMillis() + 10_000
        while (DiscoverManager.state.value != Status.CONTENT && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Status.CONTENT, DiscoverManager.state.value)
        val models = SongUtils.parseMixedModels(AppPrefs.INSTANCE.discover.value!!)!!
        // The charts header first (the charts page's first artist and song covers), a big card for each
        // playlist, with its songs; the artists page gives no model.
        val header = models[0] as ChartsHomeHeader
        assertTrue("UCaria" in header.artistUrl && "s6" in header.songUrl)
        assertEquals(listOf("Quick picks", "Albums for you", "Morning Mix", "Calm"),
            models.drop(1).map { if (it is SongModel) it.title else if (it is BigAlbumModel) it.title else (it as AlbumModel).title })
        assertEquals("s1", (models[1] as SongModel).list.first().mediaId)
        assertEquals(listOf("s5", "s3"), (models[4] as BigAlbumModel).list.map { it.mediaId })
    }
}
