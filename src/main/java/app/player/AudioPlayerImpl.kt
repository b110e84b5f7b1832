/*
 * Wraps one ExoPlayer as the app's PlayerControl and mirrors its state into LiveData for the queue
 * and current song, and StateFlows for play state and position. Media loads through a chain: a
 * resolver that sends keyed, not-downloaded songs to a stream url, then the download cache, then
 * the play cache, then OkHttp. The init block sets up the player from AppPrefs and adds a listener
 * that turns player events into state updates and analytics events. It then connects a
 * MediaController to PlaybackService, starts position polling and restores the saved queue from
 * Room. Commands such as play, next and previous call stopPlayTimer, which prepares the player and
 * stamps a start time; the STATE_READY branch uses that stamp to start playback and log the wait.
 */
package app.player

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.beatmusicplayer.app.R
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.PlayState
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.player.service.PlaybackService
import app.download.DownloadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.binder.CoroutineLauncher
import app.download2.SongUtils
import app.download2.SongUtils.toMediaItem
import okhttp3.OkHttpClient
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.startup.AdController
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * The class is its own CoroutineScope, built on a main-thread SupervisorJob, so one failing child
 * coroutine does not cancel the polling loop or other work launched here.
 */
class AudioPlayerImpl : PlayerControl, CoroutineScope {

    /**
     * Only onPlayerError changes it in this class, and only while it is below 2.
     */
    internal var retryCount = 0
    /**
     * Holds the job from bufferingTimeoutCoroutine. Each buffering phase replaces it, and
     * STATE_READY or an error cancels it.
     */
    private var playJob: Job? = null
    /**
     * Wall-clock ms set by stopPlayTimer; 0 means no start is pending. STATE_READY reads it to
     * call play() and to log the wait, then clears it. For example, stamped at 10_000 and ready at
     * 10_850, playtime_count gets 850.
     */
    private var playStartTime: Long = 0
    /**
     * The polling loop; startProgressUpdate checks it so only one loop runs.
     */
    private var progressJob: Job? = null
    /**
     * Kept so dispose can release the controller connection.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    /**
     * Cancelled in dispose, which also stops the polling loop and any restore still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // reason of the last play-when-ready change, used to resume after audio focus loss
    private var playWhenReadyReason = Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST

    /**
     * Reached first from the IO block in init, so the database opens off the main thread.
     */
    private val playlistSource by lazy {
        MusicDatabase.database.value.songDao
    }

    /**
     * init touches this first, so the player is built while the object is constructed.
     */
    internal val exoPlayer by lazy {
        val builder = ExoPlayer.Builder(AdController.application)
        // downloaded songs are read from their cache first, everything else goes through the play cache
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(SongUtils.getDownloadCache())
            .setUpstreamDataSourceFactory(
                CacheDataSource.Factory()
                    .setCache(SongUtils.getPlayerCache())
                    .setUpstreamDataSourceFactory(
                        DefaultDataSource.Factory(
                            AdController.application,
                            OkHttpDataSource.Factory(
                                OkHttpClient.Builder()
                                    .proxy(null)
                                    .build()
                            )
                        )
                    )
            )
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // Only specs that carry a cache key can be redirected. withUri keeps that key, so the
        // cache layers still store and find the bytes under it while the bytes come from the
        // substituted url.
        val dataSourceFactory = ResolvingDataSource.Factory(cacheDataSourceFactory) { dataSpec ->
            // a streamed song that is not downloaded plays from its stream url, at the play quality of the network
            val mediaId = dataSpec.key
            // A spec with no key passes through unchanged, and so does a downloaded song, which
            // the outer download cache can serve. Any other key goes to resolveStreamUrl. A
            // metered network picks the cellular quality pref, otherwise the wifi pref, and the
            // flag is true when that pref's value is 2. For example, metered with
            // cellularPlayQuality2 at 2 passes true.
            if (mediaId == null || DownloadHelper.downloadedSongs.value?.any { it.mediaId == mediaId } == true) dataSpec
            else resolveStreamUrl(dataSpec, urlCache, (if (AdController.getConnectivityManager().isActiveNetworkMetered) AppPrefs.cellularPlayQuality2 else AppPrefs.wifiPlayQuality2).value == 2, null)
        }
        // The default extractors detect the container from the bytes, not from the url.
        val deMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
        builder.setMediaSourceFactory(deMediaSourceFactory)
        builder.setRenderersFactory(AppRenderersFactory(AdController.application))
        // Keeps the CPU and wifi awake during streaming playback.
        builder.setWakeMode(C.WAKE_MODE_NETWORK)
        // seekBack and seekForward each move 5 seconds.
        builder.setSeekBackIncrementMs(5000)
        builder.setSeekForwardIncrementMs(5000)
        // true lets the player manage audio focus itself. This is where the AUDIO_FOCUS_LOSS
        // reason that pause2 checks comes from.
        builder.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Pauses when audio output becomes noisy, such as when headphones are unplugged.
        builder.setHandleAudioBecomingNoisy(true)
        builder.build()
    }

    override fun getPlayer(): ExoPlayer = exoPlayer

    private val playlistState = MutableLiveData<List<SongEntity>>(emptyList())
    override fun getQueue() = playlistState

    private val currentSongState = MutableLiveData<SongEntity?>(null)
    override fun getCurrentSong() = currentSongState

    private val playState = MutableStateFlow<PlayState>(PlayState.Idle.INSTANCE)
    override fun getPlaybackState(): StateFlow<PlayState> = playState

    private val positionState = MutableStateFlow(0L)
    override fun progressFlow(): StateFlow<Long> = positionState

    /**
     * Maps a media id to a pair; this class only hands it to resolveStreamUrl.
     */
    private val urlCache = HashMap<String, Pair<String, Long>>()

    /**
     * The listener is added before restore calls setMediaItems, so the first item transition is
     * seen.
     */
    init {
        exoPlayer.playWhenReady = false
        // Both prefs must already hold a value, or !! throws during construction.
        exoPlayer.shuffleModeEnabled = AppPrefs.isShuffle().value!!
        exoPlayer.repeatMode = AppPrefs.cycleMode2.value!!
        exoPlayer.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        playState.value = PlayState.Idle.INSTANCE
                        positionState.value = 0
                    }

                    Player.STATE_BUFFERING -> {
                        playState.value = PlayState.Preparing.INSTANCE
                        // Cancelling the previous job first keeps a single buffering job alive
                        // across back-to-back buffering phases.
                        playJob?.takeIf { it.isActive }?.cancel(null)
                        playJob = CoroutineLauncher.launch { bufferingTimeoutCoroutine() }
                    }

                    Player.STATE_READY -> {
                        // Reaching READY starts playback only after stopPlayTimer, so a seek or
                        // rebuffer that happens while paused leaves it paused.
                        if (playStartTime != 0L) exoPlayer.play()
                        // Clearing the stamp means a later READY, from a seek or rebuffer, neither
                        // auto-plays nor logs again.
                        if (playStartTime != 0L) {
                            try {
                                val bundle = Bundle()
                                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                                bundle.putLong("playtime_count", System.currentTimeMillis() - playStartTime)
                                FirebaseAnalytics.getInstance(AdController.application).logEvent("playtime_count", bundle)
                                Log.i("logEvent", "playtime_count   ${bundle.toString().replace("Bundle", "")}")
                            } catch (e: Exception) {
                                Log.e("logEvent", "error: ${e.message}")
                            }
                            playStartTime = 0
                        }
                        // Reaching READY ends the buffering phase, so its job is no longer needed.
                        playJob?.cancel(null)
                    }
                    // The player reaches ENDED only after the last item when it is not repeating,
                    // because repeat modes move on instead. stop() rewinds to the start of the
                    // current item and leaves the player IDLE. Mid-queue song ends are handled in
                    // onPositionDiscontinuity.
                    Player.STATE_ENDED -> {
                        stop()
                        try {
                            val bundle = Bundle()
                            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                            bundle.putString("source", currentSongState.value?.source)
                            FirebaseAnalytics.getInstance(AdController.application).logEvent("song_over_time", bundle)
                            Log.i("logEvent", "song_over_time   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: ${e.message}")
                        }

                        // A match in the download list logs offline_play; no match logs
                        // online_play.
                        var data = DownloadHelper.downloadedSongs.value?.find { it.mediaId == currentSongState.value?.mediaId }
                        data?.also{
                            //离线播放埋点
                            val tempDays = (abs(System.currentTimeMillis() - AppPrefs.userFirstOpenTime2) / 86400000).toInt()
                            try {
                                val bundle = Bundle()
                                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                                bundle.putInt("day", tempDays)
                                FirebaseAnalytics.getInstance(AdController.application).logEvent("offline_play", bundle)
                                Log.i("logEvent", "offline_play   ${bundle.toString().replace("Bundle", "")}")
                            } catch (e: Exception) {
                                Log.e("logEvent", "error: ${e.message}")
                            }
                        }
                        if (data == null){
                            //在线播放埋点
                            try {
                                val bundle = Bundle()
                                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                                bundle.putString("user", AdController.referrerSource)
                                FirebaseAnalytics.getInstance(AdController.application).logEvent("online_play", bundle)
                                Log.i("logEvent", "online_play   ${bundle.toString().replace("Bundle", "")}")
                            } catch (e: Exception) {
                                Log.e("logEvent", "error: ${e.message}")
                            }
                        }
                        // The finished song is added to recents after the analytics events.
                        SongUtils.addRecentSong(currentSongState.value)
                    }
                }
            }

            // pause2 uses this to tell a focus-loss pause from a user pause.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                playWhenReadyReason = reason
            }

            override fun onPlayerError(error: PlaybackException) {
                // An error ends the buffering phase, so its job is cancelled before skipping.
                playJob?.cancel(null)
                // At most two errors skip ahead until a new list is played, so later errors only
                // toast and log. next() does nothing at the end of the queue, but the count still
                // rises.
                if (retryCount < 2) {
                    next()
                    retryCount++
                }
                // The toast shows on every error, even after skipping has stopped.
                Toast.makeText(AdController.application, AdController.application.getString(R.string.playback_failed), Toast.LENGTH_SHORT).show()

                try {
                    val bundle = Bundle()
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                    bundle.putString("reason", error.errorCodeName)
                    bundle.putString("songId", currentSongState.value?.mediaId)
                    FirebaseAnalytics.getInstance(AdController.application).logEvent("playerfailed_count", bundle)
                    Log.i("logEvent", "playerfailed_count   ${bundle.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.e("logEvent", "error: ${e.message}")
                }

                Log.e("AudioPlayer", "onPlayerError: ${error.errorCodeName},${error.localizedMessage}")
            }

            // Outside READY the state comes from onPlaybackStateChanged. This keeps a stall while
            // buffering from showing as Pause.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (exoPlayer.playbackState != Player.STATE_READY) return
                playState.value = if (isPlaying) PlayState.Playing.INSTANCE else PlayState.Pause.INSTANCE
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // Null comes when the playlist is cleared; the current song is kept then.
                mediaItem ?: return
                // The song is matched by media id in the queue LiveData, and the first match wins.
                // Restore sets playlistState before setMediaItems so this lookup finds it; an id
                // missing from the list skips everything below.
                playlistState.value?.firstOrNull { it.mediaId == mediaItem.mediaId }?.also { entity ->
                    currentSongState.value = entity
                    try {
                        val bundle = Bundle()
                        bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                        bundle.putString("source", entity.source)

                        FirebaseAnalytics.getInstance(AdController.application).logEvent("song_play_count", bundle)
                        Log.i("logEvent", "song_play_count   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: ${e.message}")
                    }


                    // An offline song that is in the download list logs song_offline_play, and
                    // other offline songs log song_online_play. Songs that are not offline log
                    // song_local_play.
                    val eventName  = if (entity.offline){
                        //是否是下载的音乐
                        val isDownloadMusic = DownloadHelper.downloadedSongs.value?.any {
                            it.mediaId == entity.mediaId
                        } ?: false
                        if (isDownloadMusic) "song_offline_play"  else "song_online_play"
                    }else{
                        "song_local_play"
                    }
                    try {
                        val bundle = Bundle()
                        bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                        FirebaseAnalytics.getInstance(AdController.application).logEvent(eventName, bundle)
                        Log.i("logEvent", "$eventName   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: ${e.message}")
                    }

                    // Only automatic moves to the next song log the play mode; skips by the user
                    // do not.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                      val  mode = AppPrefs.cycleMode2.value
                        // Null or an unknown mode also maps to "no list". With shuffle on and
                        // REPEAT_MODE_ALL the name is "shuffle-list".
                        val modeStr = when(mode){
                            Player.REPEAT_MODE_OFF->"no list"
                            Player.REPEAT_MODE_ONE->"single"
                            Player.REPEAT_MODE_ALL-> "list"
                            else->"no list"
                        }
                        val isShuffle = if (AppPrefs.isShuffle().value==true ) "shuffle" else "no shuffle"
                        try {
                            val bundle = Bundle()
                            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                            bundle.putString("name", "$isShuffle-$modeStr")
                            FirebaseAnalytics.getInstance(AdController.application).logEvent("play_mode_IM", bundle)
                            Log.i("logEvent", "play_mode_IM   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: ${e.message}")
                        }

                        try {
                            val bundle = Bundle()
                            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                            FirebaseAnalytics.getInstance(AdController.application).logEvent("song_play_automatic", bundle)
                            Log.i("logEvent", "song_play_automatic   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: ${e.message}")
                        }
                    }


                    // Runs on IO through CoroutineLauncher, not this class's scope, with the song
                    // that just became current.
                    CoroutineLauncher.launch(Dispatchers.IO, TransitionSongUpdater(entity, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                // AUTO_TRANSITION fires when a song finishes and playback moves on within the
                // queue. This logs the same end-of-song events as the ENDED branch, which covers
                // only the end of the queue.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                        bundle.putString("source", currentSongState.value?.source)
                        FirebaseAnalytics.getInstance(AdController.application).logEvent("song_over_time", bundle)
                        Log.i("logEvent", "song_over_time   ${bundle.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: ${e.message}")
                    }

                    // Same rule as in ENDED: a match in the download list logs offline_play,
                    // otherwise online_play.
                    var data = DownloadHelper.downloadedSongs.value?.find { it.mediaId == currentSongState.value?.mediaId }
                    data?.also{
                        //离线播放埋点
                        val tempDays = (abs(System.currentTimeMillis() - AppPrefs.userFirstOpenTime2) / 86400000).toInt()
                        try {
                            val bundle = Bundle()
                            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                            bundle.putInt("day", tempDays)
                            FirebaseAnalytics.getInstance(AdController.application).logEvent("offline_play", bundle)
                            Log.i("logEvent", "offline_play   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: ${e.message}")
                        }
                    }
                    if (data == null){
                        try {
                            val bundle = Bundle()
                            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                            bundle.putString("user", AdController.referrerSource)
                            FirebaseAnalytics.getInstance(AdController.application).logEvent("online_play", bundle)
                            Log.i("logEvent", "online_play   ${bundle.toString().replace("Bundle", "")}")
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: ${e.message}")
                        }
                    }
                    // The song is added to recents after the events, as in the ENDED branch.
                    SongUtils.addRecentSong(currentSongState.value)
                }
            }
        })
        // Building the controller connects to PlaybackService. The returned future is kept and released in dispose.
        val token = SessionToken(AdController.application, ComponentName(AdController.application, PlaybackService::class.java))
        // The controller is built without waiting; the future completes once PlaybackService
        // accepts the connection.
        val future =
            MediaController.Builder(AdController.application, token)
                .buildAsync()
        future.addListener({}, MoreExecutors.directExecutor())
        controllerFuture = future
        // The position is polled for the whole life of the player.
        startProgressUpdate()

        // Restores the queue saved by saveQueue and reads Room on IO.
        launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                playlistSource.all
            }
            // Restore runs only into an empty queue, so a setQueueItems call that ran while the
            // read was pending wins.
            if (list.isNotEmpty() && playlistState.value!!.isEmpty()) {
                val mediaItems = list.map { toMediaItem(it) }
                playlistState.value = list

                //更新播放列表
                exoPlayer.setMediaItems(mediaItems)

                //定位到上次播放的音乐
                val song = AppPrefs.lastPlayedSong
                if (song != null) {
                    // An unknown last song falls back to index 0. seekTo does not prepare, so
                    // nothing loads until play() is called from IDLE.
                    val index = list.indexOfFirst { it.mediaId == song.mediaId }.takeIf { it >= 0 } ?: 0
                    exoPlayer.seekTo(index, 0)
                    currentSongState.value = list[index]
                }
            }

            // Added after restore and never removed. LiveData hands over its current value on
            // observe, so the restored song is written back at once. firstPlayedSong keeps the
            // first value seen, which can be null.
            currentSongState.observeForever { song ->
                AppPrefs.lastPlayedSong = song

                //设置第一次播放的数据
                if (AppPrefs.firstPlayedSong == null) AppPrefs.firstPlayedSong = song
            }
        }
    }

    /**
     * Acts as a toggle that depends on player state. With no items it does nothing.
     */
    override fun play() {
        if (exoPlayer.mediaItemCount == 0) return
        when (exoPlayer.playbackState) {
            // IDLE means not prepared, for example after restore or stop(). stopPlayTimer prepares
            // the player, and the READY branch then starts playback.
            Player.STATE_IDLE -> stopPlayTimer()
            // Pressing during buffering stops loading and returns to IDLE; it does not queue a
            // play.
            Player.STATE_BUFFERING -> stop()
            Player.STATE_READY -> if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                // Pause is set here directly; onIsPlayingChanged would set the same value.
                playState.value = PlayState.Pause.INSTANCE
            } else {
                exoPlayer.play()
            }
            // The listener stops the player on ENDED, so after a queue finishes play() usually
            // sees IDLE. It then re-prepares the item that stop() rewound.
            Player.STATE_ENDED -> {
                exoPlayer.seekToNext()
                stopPlayTimer()
            }
        }
    }

    /**
     * The loop samples once a second and only while playing, so a paused player keeps the last
     * value. For example, playing for 2.5 s reports about 1000 and then 2000. stop, next, previous
     * and the IDLE branch reset it to 0.
     */
    override fun startProgressUpdate() {
        if (progressJob?.isActive == true) return
        progressJob = launch {
            while (isActive) {
                if (exoPlayer.isPlaying) {
                    positionState.value = exoPlayer.currentPosition
                }
                delay(1000)
            }
        }
    }

    /**
     * Resumes only when paused and the last playWhenReady change was a focus loss. A user's pause
     * is never undone here.
     */
    override fun pause2() {
        if (playState.value.isPausing() && playWhenReadyReason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
            exoPlayer.play()
        }
    }

    // prepares the player and records when playback started
    fun stopPlayTimer(){
        // prepare only has work to do from IDLE. The stamp is set every time, so even after a seek
        // in READY the next READY calls play().
        exoPlayer.prepare()
        playStartTime = System.currentTimeMillis()
    }

    override fun next() {
        // hasNextMediaItem follows the repeat and shuffle modes. At the end of a non-repeating
        // queue nothing changes.
        if (!exoPlayer.hasNextMediaItem()) return
        exoPlayer.seekToNext()
        stopPlayTimer()
        positionState.value = 0
    }

    override fun previous() {
        // On the first item of a non-repeating queue this returns, even when a restart was wanted.
        if (!exoPlayer.hasPreviousMediaItem()) {
            return
        }
        // Once the song has played past the player's max seek-to-previous position, this restarts
        // the current song instead of moving back.
        exoPlayer.seekToPrevious()
        stopPlayTimer()
        positionState.value = 0
    }

    override fun stop() {
        // stop() also fires STATE_IDLE through the listener, which sets the same values.
        exoPlayer.stop()
        playState.value = PlayState.Idle.INSTANCE
        positionState.value = 0

        // Rewinds within the current item, so the next play() from IDLE starts it from 0.
        exoPlayer.seekTo(0)
    }

    override fun seekTo(position: Int) {
        // Seeks outside READY are dropped. The position is in ms and comes from an Int, so it is
        // capped near 24.8 days.
        if (exoPlayer.playbackState == Player.STATE_READY) {
            exoPlayer.seekTo(position.toLong())
        }
    }

    override fun setQueueItems(index: Int, items: List<SongEntity>, startPlaying: Boolean) {
        // An empty list leaves the queue untouched.
        if (items.isEmpty()) return
        launch(Dispatchers.Main.immediate) {
            // The start index is clamped into the list. For example, index 7 with 5 songs gives 4,
            // and -1 gives 0.
            playAllCoroutine(items, index.coerceIn(0, items.size - 1), startPlaying)
        }
    }

    override fun insertItems(index: Int, items: List<SongEntity>) {
        launch(Dispatchers.Main.immediate) {
            // Read before suspending, because the mapping below yields the main thread.
            val isPlay = exoPlayer.isPlaying
            val mediaItems = withContext(Dispatchers.Default) {
                items.map { toMediaItem(it) }
            }

            if (mediaItems.isEmpty()) return@launch
            // Clamped to the player's item count. For example, 3 items and index 10 insert at 3.
            val insertIndex = index.coerceIn(0, exoPlayer.mediaItemCount)
            exoPlayer.addMediaItems(insertIndex, mediaItems)
            playlistState.value = (playlistState.value ?: emptyList()).toMutableList().apply {
                // Clamped again against the list's own size, which can differ from the player's
                // count.
                addAll(insertIndex.coerceAtMost(size), items)
            }
            // The whole queue is written back after each insert.
            saveQueue(playlistState.value!!)

            // play() is called again only if the player was playing before the insert.
            if (isPlay) {
                exoPlayer.play()
            }
        }
    }

    // The queue is kept in Room, so the next start restores it.
    private suspend fun saveQueue(songs: List<SongEntity>) = withContext(Dispatchers.IO) {
        // Replaces the whole table; an empty list leaves it empty.
        playlistSource.clear()
        playlistSource.insertAll(songs)
    }

    /**
     * Releases the controller before the player, and cancels the scope last. exoPlayer is already
     * built and now released, so this instance cannot be used again.
     */
    override fun dispose() {
        progressJob?.cancel()
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        exoPlayer.release()
        scope.cancel()
    }

    /** The Room queue as the extensions in PlayAllCoroutine.kt and AddAllCoroutine.kt reach it. */
    internal val playlistSourceLazy: Lazy<data.dao.SongDao> get() = lazyOf(playlistSource)
}
