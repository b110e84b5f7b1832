/*
 * Sets up one shared media3 DownloadManager and keeps the app's view of downloads current.
 * download() checks the connection and any existing entry, then either runs the enqueue step or
 * hands it to a quality popup; that step paces interstitial ads, builds the request and sends it
 * to ExoDownloadService. restoreDownloads() loads the stored index into downloadsFlow,
 * downloadedSongs and failedSongs, then registers a listener that keeps all three in step with
 * later state changes. Until restoreDownloads() has run, downloadsFlow is empty, so the duplicate
 * check in download() and countPending() see no downloads. The two comparators order stream
 * formats by bitrate.
 */
package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import ads.binder.CoroutineLauncher
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.download2.addOfflinePlaylist
import app.download2.PlayerUtils
import app.download2.SongUtils
import app.network.MusicApi
import app.player.PopUtil
import app.popup.DownloadQualityPopup
import app.startup.AdController
import androidx.media3.datasource.ResolvingDataSource
import app.network.ConnectionChecker
import app.player.resolveStreamUrl
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AdPlace
import com.obrenia.music.data.bean.AdScene
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.player.download.ExoDownloadService
import com.zionhuang.innertube.models.response.PlayerResponse
import country.detect.GsonHolder
import ads.pickAdSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import java.util.Comparator
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.core.PopupInfo

/**
 * Being an object, its init block runs once, on first access, so the manager and its thread pool
 * exist once per process.
 */
object DownloadHelper {

    /**
     * Built in init and never replaced; every download and listener in the app goes through this
     * instance.
     */
    @JvmField
    val downloadManager: DownloadManager
    /**
     * Holds completed songs; it is written with postValue, so updates may come from any thread and
     * reach observers on the main thread later.
     */
    @JvmField
    val downloadedSongs: MutableLiveData<MutableList<SongEntity>> =
        MutableLiveData<MutableList<SongEntity>>()
    /**
     * Keyed by request id, which download() sets to the song's mediaId; the value is the latest
     * Download seen for that id.
     */
    val downloadsFlow = MutableStateFlow<Map<String, Download>>(emptyMap())
    /**
     * Songs are added on restore and on each failure, and nothing here ever removes them.
     */
    @JvmField
    val failedSongs = mutableSetOf<SongEntity>()
    /**
     * Shared with resolveStreamUrl, which receives this same map on every resolve of a download
     * stream.
     */
    @JvmField
    val pendingDownloads = HashMap<String, Pair<String, Long>>()

    /**
     * The manager's arguments are fixed here, so a change of proxy on MusicApi.client after this
     * point does not reach downloads.
     */
    init {
        // Reuses the proxy of MusicApi.client, so download traffic takes the same route as the API
        // calls.
        val dataSourceFactory = OkHttpDataSource.Factory(
            OkHttpClient.Builder()
                .proxy(MusicApi.client.proxy)
                .build()
        )
        // The database provider holds the download index and the cache stores the bytes; a fixed
        // pool of three threads runs the download work.
        downloadManager = DownloadManager(
            AdController.application,
            SongUtils.getDatabaseProvider(),
            SongUtils.getDownloadCache(),
            // A song's stream url, at the download quality of the network, kept until it expires.
            ResolvingDataSource.Factory(dataSourceFactory) { resolveStreamUrl(it, pendingDownloads, (if (AdController.getConnectivityManager().isActiveNetworkMetered) AppPrefs.cellularDownloadQuality2 else AppPrefs.wifiDownloadQuality2) == 2, "download_failed") },
            Executors.newFixedThreadPool(3)
        )
    }

    /** The defaults form Java callers use: a set bit of [mask] (2 showAd, 4 showToast) means true. */
    @JvmStatic
    fun downloadWithDefaults(song: SongEntity, mask: Int) = download(song, mask and 2 != 0, mask and 4 != 0)

    /**
     * Returns early with a toast when offline or when the song is already queued, downloading or
     * done; otherwise it enqueues at once or through a quality popup, then logs analytics.
     */
    @JvmStatic
    fun download(
        song: SongEntity,
        showAd : Boolean = true,
        showToast : Boolean = true
    ) {
        // Nothing else runs offline: no popup, no analytics and no notification request.
        if (!ConnectionChecker.isConnected(AdController.application)) {
            Toast.makeText(AdController.application, AdController.application.getString(R.string.net_error), Toast.LENGTH_SHORT).show()
            return
        }
        // Only queued, downloading and completed states block; failed, stopped or other states
        // fall through, so such a song can be queued again.
        downloadsFlow.value[song.mediaId]?.let { download ->
            when (download.state) {
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> {
                    Toast.makeText(
                        AdController.application,
                        AdController.application.getString(R.string.this_song_being_downloaded),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                Download.STATE_COMPLETED -> {
                    Toast.makeText(
                        AdController.application,
                        AdController.application.getString(R.string.this_song_has_already_been_downloaded),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                else -> {}
            }
        }
        // Without a foreground activity the call ends silently, since both the popup and the ad
        // need one.
        val activity = AdController.currentActivity ?: return

        // Deferred so the popup can run it after the user picks; it reads the quality preference
        // when it runs, not when the lambda is built.
        val action = {
            song.hq = if (AdController.getConnectivityManager().isActiveNetworkMetered)
                app.discover.AppPrefs.INSTANCE.cellularDownloadQuality2 == 2
                else app.discover.AppPrefs.INSTANCE.wifiDownloadQuality2 == 2
            if (showAd) {
                // Counting below only happens when pickAdSource returns a source for this place.
                val adPlace = AdPlace.getsongint
                val adPage = AdScene.dldcp
                val adSource = adPlace.pickAdSource()
                if (adSource != null) {
                    // The counter is stored in preferences, so it keeps growing across app
                    // launches.
                    AppPrefs.adAmount22 += 1
                    val currentAdAmount = AppPrefs.adAmount22
                    // AppPrefs.getsongint is a baseline subtracted from the counter in both checks
                    // below.
                    val userFirstOpenTime = AppPrefs.getsongint
                    // Defaults: first display at count 1, interval 5 when unset or 0, and preload
                    // -1 which turns preloading off.
                    val firstDisplay = adSource.first_display ?: 1
                    val intervalNumber = adSource.interval_number ?: 0
                    val originInterval =
                        if (intervalNumber != 0) adSource.interval_number!! else 5
                    val preloadNumber = adSource.preload_number ?: -1
                    // 当前是第几次广告 对应的预加载所在
                    if (preloadNumber > 0) {
                        // With baseline 0, interval 5 and preload 2, ads are loaded when the
                        // counter reaches 3, two downloads before the counter reaches the
                        // interval.
                        if (currentAdAmount - userFirstOpenTime == originInterval - preloadNumber) {
                            ads.AdController.apply {
                                ads.AdController.loadAdsForPlace(adPlace, adPage)
                            }
                        }
                    }
                    // This local shadows the showAd parameter inside this block.
                    var showAd = false
                    if (currentAdAmount == firstDisplay) {
                        showAd = true
                    } else if ((currentAdAmount - userFirstOpenTime) / originInterval >= 1) {
                        // Integer division of at least 1 just means the counter is at least one
                        // interval past the baseline; with baseline 0 and interval 5, counts 1, 5,
                        // 6, 7 and so on all show.
                        showAd = true
                    }
                    if (showAd) {
                        ads.AdController.apply {
                            // The current count is passed along with the place and scene.
                            ads.AdController.showAd(activity, adPlace, adPage, currentAdAmount)
                        }
                    }
                }
            }
            val request = DownloadRequest.Builder(song.mediaId, Uri.parse(song.mediaId))
                .setCustomCacheKey(song.mediaId)
                .setData(GsonHolder.gson.toJson(song).toByteArray())
                .build()
            val context: Context = AdController.application
            context.startService(
                Intent(context, ExoDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                    .putExtra("foreground", false)
                    .putExtra("download_request", request)
                    .putExtra("stop_reason", 0)
            )
            if (showToast) {
                // Shown only once the request has been sent to the service, not when a popup is
                // still open.
                Toast.makeText(AdController.application, AdController.application.getString(R.string.add_download), Toast.LENGTH_SHORT).show()
            }
        }
        // A stored quality of 0 means no choice yet for this network type, so the popup asks; any
        // other value enqueues at once.
        if (AdController.getConnectivityManager().isActiveNetworkMetered) {
            if (app.discover.AppPrefs.INSTANCE.cellularDownloadQuality2 == 0) {
                // If a quality popup is already showing, this request is dropped and its action
                // never runs.
                if (!app.popup.DownloadQualityPopup.isShown) {
                    DownloadQualityPopup(
                        activity,
                        action
                    ).apply {
                        // Back press cannot dismiss it, so the popup stays until the user acts on
                        // it.
                        popupInfo = PopupInfo().apply {
                            isDismissOnBackPressed = false
                        }
                    }.show()
                }
            } else {
                action()
            }
        } else {
            if (app.discover.AppPrefs.INSTANCE.wifiDownloadQuality2 == 0) {
                if (!app.popup.DownloadQualityPopup.isShown) {
                    DownloadQualityPopup(
                        activity,
                        action
                    ).apply {
                        popupInfo = PopupInfo().apply {
                            isDismissOnBackPressed = false
                        }
                    }.show()
                }
            } else {
                action()
            }
        }

        // Logged once the activity check passes, whether the action ran, waits on a popup or was
        // dropped; each event sits in its own try so a failure is only logged.
        try {
            val bundle = Bundle()
            val a = country.detect.AdController.configUpdated
            var designate = country.detect.AdController.getAndroidId(AdController.application)
            bundle.putString("device", designate)
            bundle.putString("source", song.source)

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
            // download_CK carries the song's source as well as the device id.
            mFirebaseAnalytics.logEvent("download_CK", bundle)
            Log.i("logEvent", "download_CK   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.i("logEvent", "error: " + e)
        }

        try {
            val bundle = Bundle()
            val a = country.detect.AdController.configUpdated
            var designate = country.detect.AdController.getAndroidId(AdController.application)
            bundle.putString("device", designate)

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
            // song_download carries only the device id.
            mFirebaseAnalytics.logEvent("song_download", bundle)
            Log.i("logEvent", "song_download   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.i("logEvent", "error: " + e)
        }

        // Runs after every call that got past the activity check.
        PopUtil.maybeRequestNotifications()
    }

    /**
     * Counts queued and downloading entries only; it returns 0 until restoreDownloads has filled
     * the flow.
     */
    @JvmStatic
    fun countPending(): Int = downloadsFlow.value.values.count { df ->
        df.state == Download.STATE_DOWNLOADING || df.state == Download.STATE_QUEUED
    }

    /**
     * Each call registers another listener, so every later change would be handled once per call
     * made.
     */
    fun restoreDownloads() {
        val downloads = mutableMapOf<String, Download>()
        val cursor = downloadManager.downloadIndex.getDownloads()
        val allDownload = mutableListOf<SongEntity>()
        // Every stored download goes into the map whatever its state, but only completed and
        // failed ones feed the song collections.
        while (cursor.moveToNext()) {
            when (cursor.download.state) {
                Download.STATE_COMPLETED -> {
                    allDownload += SongUtils.requestToSong(cursor.download)
                }
                Download.STATE_FAILED -> {
                    failedSongs += SongUtils.requestToSong(cursor.download)
                }
            }
            downloads[cursor.download.request.id] = cursor.download
        }
        // The cursor holds a database query and must be closed before the index is used again.
        cursor.close()
        // The flow is set directly, while the list is posted and reaches observers later.
        downloadedSongs.postValue(allDownload)
        downloadsFlow.value = downloads
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
            ) {
                // Works on a copy, so the flow receives a new map and emits; editing the current
                // map in place would emit nothing.
                downloadsFlow.update {
                    it.toMutableMap().apply {

                        when (download.state) {
                            // States not matched here, such as stopped or restarting, leave the
                            // previous entry unchanged.
                            Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> this[download.request.id] = download
                            // The entry is kept, so download() treats a failed song as not
                            // blocking and allows a retry.
                            Download.STATE_FAILED -> {
                                this[download.request.id] = download
                                val song = SongUtils.requestToSong(download)
                                failedSongs.add(song)
                                try {
                                    val bundle = Bundle()
                                    val a = country.detect.AdController.configUpdated
                                    var designate = country.detect.AdController.getAndroidId(AdController.application)
                                    bundle.putString("device", designate)
                                    // The reason is null when the manager gives no exception or it
                                    // has no message.
                                    bundle.putString("reason", finalException?.message)
                                    bundle.putString("songId", song.mediaId)

                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
                                    mFirebaseAnalytics.logEvent("downloader_failed", bundle)
                                    Log.i("logEvent", "downloader_failed   " + bundle.toString().replace("Bundle", ""))
                                } catch (e: Exception) {
                                    Log.i("logEvent", "error: " + e)
                                }
                            }
                            Download.STATE_COMPLETED -> {

                                this[download.request.id] = download
                                val song = SongUtils.requestToSong(download)
                                // Adds to the very list held by the LiveData, or to a new one when
                                // none was posted yet, and then posts it.
                                val downloads = downloadedSongs.value ?: mutableListOf<SongEntity>()
                                downloads.add(song)
                                // Runs on the IO dispatcher, so the offline playlist may update
                                // after the list is posted.
                                CoroutineLauncher.launch(
                                    Dispatchers.IO
                                ) { addOfflinePlaylist(song) }
                                downloadedSongs.postValue(downloads)
                                // Set once: with offline_songs at 3, the date is written on the
                                // third completed song and never again while it is not empty.
                                if (app.discover.AppPrefs.INSTANCE.offlineStartDate.isEmpty() && downloads.size >= app.discover.AppPrefs.INSTANCE.config2.offline_songs) {
                                    app.discover.AppPrefs.INSTANCE.offlineStartDate =
                                        PlayerUtils.getTodayDateText()
                                }

                                try {
                                    val bundle = Bundle()
                                    val a = country.detect.AdController.configUpdated
                                    var designate = country.detect.AdController.getAndroidId(AdController.application)
                                    bundle.putString("device", designate)
                                    bundle.putString("source", song.source)

                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
                                    mFirebaseAnalytics.logEvent("download_success", bundle)
                                    Log.i("logEvent", "download_success   " + bundle.toString().replace("Bundle", ""))
                                } catch (e: Exception) {
                                    Log.i("logEvent", "error: " + e)
                                }

                                // Fires only at these exact sizes, so a size reached again after
                                // removals logs the milestone again.
                                when (downloads.size) {
                                    10 , 30 , 50 , 80 , 100 , 200 -> {
                                        try {
                                            val bundle = Bundle()
                                            val a = country.detect.AdController.configUpdated
                                            var designate = country.detect.AdController.getAndroidId(AdController.application)
                                            bundle.putString("device", designate)
                                            bundle.putInt("count", downloads.size)

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
                                            mFirebaseAnalytics.logEvent("download_count", bundle)
                                            Log.i("logEvent", "download_count   " + bundle.toString().replace("Bundle", ""))
                                        } catch (e: Exception) {
                                            Log.i("logEvent", "error: " + e)
                                        }
                                    }
                                }
                            }
                            // The entry leaves the map at the start of removal, so download() no
                            // longer sees the song and lets it be queued again.
                            Download.STATE_REMOVING -> {
                                this.remove(download.request.id)
                                val downloads = downloadedSongs.value ?: mutableListOf<SongEntity>()
                                // Only the first song whose mediaId matches is removed.
                                downloads.firstOrNull { song -> song.mediaId == download.request.id }
                                    ?.let { song -> downloads.remove(song) }
                                downloadedSongs.postValue(downloads)
                                try {
                                    val bundle = Bundle()
                                    val a = country.detect.AdController.configUpdated
                                    var designate = country.detect.AdController.getAndroidId(AdController.application)
                                    bundle.putString("device", designate)

                                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.application)
                                    mFirebaseAnalytics.logEvent("song_delete", bundle)
                                    Log.i("logEvent", "song_delete   " + bundle.toString().replace("Bundle", ""))
                                } catch (e: Exception) {
                                    Log.i("logEvent", "error: " + e)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A suspend pass-through to MusicApi for a single video id.
     */
    suspend fun playerResponse(videoId: String) = MusicApi.getPlayerResponse(videoId)

    /**
     * A null format or null averageBitrate counts as 0, so such entries sort ahead of every format
     * with a positive bitrate.
     */
    class BitrateAscComparator : Comparator<PlayerResponse.StreamingData.Format?> {
        override fun compare(
            o1: PlayerResponse.StreamingData.Format?,
            o2: PlayerResponse.StreamingData.Format?,
        ): Int = compareValues(o1?.averageBitrate ?: 0, o2?.averageBitrate ?: 0)
    }

    /**
     * Arguments are swapped to sort highest bitrate first: 256000 comes before 128000.
     */
    class BitrateDescComparator : Comparator<PlayerResponse.StreamingData.Format> {
        override fun compare(
            o1: PlayerResponse.StreamingData.Format,
            o2: PlayerResponse.StreamingData.Format,
        ): Int = compareValues(o2.bitrate, o1.bitrate)
    }
}
