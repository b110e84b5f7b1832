package app.player

import android.content.ComponentName
import android.content.Intent
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import androidx.media3.session.MediaLibraryService
import com.obrenia.music.player.service.PlaybackService
import org.robolectric.Robolectric
import androidx.media3.common.Player
import app.discover.AppPrefs
import app.download.DownloadHelperTest
import app.download2.SongUtils
import app.startup.AdController
import com.obrenia.music.data.bean.LikeAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.obrenia.DeviceApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The player as the app builds it, streaming from the local server. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerImplTest {
    companion object {
        /** Runs the main looper (the player's) until [done], for at most twenty seconds. */
        fun waitFor(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
        }

        /** Runs the main looper (its clock too) until [done], for at most twenty seconds (loads and Room run on IO threads). */
        fun until(done: () -> Boolean) {
            val end = System.nanoTime() + 20_000_000_000
            while (!done() && System.nanoTime() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            }
            assertEquals(true, done())
        }

        /**
         * Waits for [player]'s answers to the commands sent so far: it answers each from its own thread on
         * the main looper, which Robolectric empties after a test, and a lost answer leaves it reporting
         * nothing more (never READY or playing) in later tests. A message through its thread comes after them.
         */
        fun awaitAnswers(player: androidx.media3.exoplayer.ExoPlayer) {
            var answered = false
            player.createMessage { _, _ -> answered = true }.setLooper(Looper.getMainLooper()).send()
            waitFor("the player's answers") { answered }
        }

        fun streamed(id: String) = SongEntity(mediaId = id, title = id)

        /**
         * The song repeats: Robolectric's audio track plays a half-second clip within one looper step,
         * and at the end of the list the app stops the player (IDLE) before a wait could see READY.
         */
        fun looping(player: AudioPlayerImpl) = player.apply { getPlayer().repeatMode = Player.REPEAT_MODE_ONE }
    }

    private lateinit var service: PlaybackService

    @Before
    fun setUp() {
        // Every player connects to the playback service by its session token; the service wraps the
        // shared player, whose own connection finds no service yet.
        service = (RuntimeEnvironment.getApplication() as DeviceApp).startPlaybackService()
    }

    // Only the session goes: the service would release the shared player with it.
    @After
    fun tearDown() {
        service.mediaLibrarySession.release()
        awaitAnswers(AdController.getAdController().player)
    }

    @Test
    fun streamedListPlaysFromTheSecondMovesBothWaysAndIsRestoredWithTheLastSong() {
        val player = looping(AudioPlayerImpl())
        val songs = listOf(streamed("s1"), streamed("s2"))
        player.setQueueItems(1, songs, true)
        waitFor("the second song playing") { player.player.playbackState == Player.STATE_READY && player.currentSong.value?.mediaId == "s2" }
        // The bytes came from the server's stream url into the play cache under the media id.
        waitFor("the stream cached") { SongUtils.getPlayerCache().getCachedBytes("s2", 0, Long.MAX_VALUE) > 0 }

        player.previous()
        waitFor("the first song") { player.player.currentMediaItemIndex == 0 && player.currentSong.value?.mediaId == "s1" && player.player.playbackState == Player.STATE_READY }
        player.next()
        waitFor("the second song again") { player.currentSong.value?.mediaId == "s2" }
        player.player.release()

        assertEquals(listOf("s1", "s2"), runBlocking(Dispatchers.IO) { MusicDatabase.database.value.songDao.all }.map { it.mediaId })
        val rebuilt = AudioPlayerImpl()
        waitFor("the queue restored") { rebuilt.queue.value!!.size == 2 && rebuilt.currentSong.value != null }
        assertEquals("s2", rebuilt.currentSong.value!!.mediaId)
        assertEquals(1, rebuilt.player.currentMediaItemIndex)
        rebuilt.player.release()
    }

    @Test
    fun aPausedSongStaysPausedThroughASeek() {
        val player = looping(AudioPlayerImpl())
        player.setQueueItems(0, listOf(streamed("s1")), true)
        waitFor("the song playing") { player.player.isPlaying }
        player.play()
        player.seekTo(100)
        awaitAnswers(player.player)
        waitFor("the seek done") { player.player.playbackState == Player.STATE_READY }
        assertEquals(false, player.player.playWhenReady)
        player.player.release()
    }

    @Test
    fun localSongPlaysFromItsFileAndAFailingStreamIsSkipped() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "local.wav")
        file.writeBytes(URL(DeviceApp.server.url + "audio/s3").readBytes())
        val player = looping(AudioPlayerImpl())
        player.setQueueItems(0, listOf(SongEntity(offline = false, mediaId = "local", path = file.absolutePath)), true)
        waitFor("the local song") { player.player.playbackState == Player.STATE_READY && player.currentSong.value?.mediaId == "local" }

        // "gone" is not in the catalog: its player response is an error, so the next song plays.
        player.setQueueItems(0, listOf(streamed("gone"), streamed("s3")), true)
        waitFor("the song after the failing one") { player.player.playbackState == Player.STATE_READY && player.currentSong.value?.mediaId == "s3" }
        assertEquals("Playback failed", ShadowToast.getTextOfLatestToast())
        assertEquals(1, player.retryCount)
        player.player.release()
    }

    @Test
    fun repeatAndShuffleSettingsReachThePlayer() {
        AppPrefs.INSTANCE.cycleMode2.value = Player.REPEAT_MODE_ALL
        AppPrefs.INSTANCE.isShuffle().value = true
        val player = AudioPlayerImpl()
        assertEquals(Player.REPEAT_MODE_ALL, player.player.repeatMode)
        assertTrue(player.player.shuffleModeEnabled)
        player.player.release()
        AppPrefs.INSTANCE.cycleMode2.value = Player.REPEAT_MODE_OFF
        AppPrefs.INSTANCE.isShuffle().value = false
    }

    @Test
    fun serviceSessionLikesTheCurrentSongAndTheSleepTimerStopsPlayback() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("Playback") != null)
        val shared = AdController.getAdController()
        shared.setQueueItems(0, listOf(streamed("s1")), true)
        shared.player.repeatMode = Player.REPEAT_MODE_ONE
        waitFor("the shared player playing") { shared.player.isPlaying }
        waitFor("the liked list seeded") { runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getLikeAlbumDao().album } != null }

        // A controller connects by the service's token, as the player does, and sends "like".
        val future = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        waitFor("the controller connected") { future.isDone }
        val answer = future.get().sendCustomCommand(SessionCommand("like", Bundle.EMPTY), Bundle.EMPTY)
        waitFor("the like answered") { answer.isDone }
        assertEquals(SessionResult.RESULT_SUCCESS, answer.get().resultCode)
        waitFor("s1 liked") { runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getLikeAlbumDao().album }.songs.any { it.mediaId == "s1" } }
        future.get().release()
        runBlocking(Dispatchers.IO) { MusicDatabase.DaoProvider.getLikeAlbumDao().insert(LikeAlbum()) }

        SleepTimerState.timer = SleepTimer(60_000).start()
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(shared.player.isPlaying)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(0L, SleepTimerState.remaining.value)
        assertEquals(Player.STATE_IDLE, shared.player.playbackState)
        shared.player.repeatMode = Player.REPEAT_MODE_OFF
    }
}
