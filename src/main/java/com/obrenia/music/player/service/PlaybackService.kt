/*
 * This media3 library service exposes a single MediaLibrarySession built around the player held by
 * AdController. SessionCallback adds the like and download commands to that session. onCreate
 * creates a silent channel, the session and a notification provider with a fixed id. It then
 * starts three watchers, on the current song, the liked-album DAO and downloads, and each of them
 * refreshes the notification through NotificationUpdate. onDestroy cancels those watchers before
 * releasing the player and the session.
 */
package com.obrenia.music.player.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.lifecycle.asFlow
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.download.DownloadHelper
import com.beatmusicplayer.app.R
import com.obrenia.music.data.db.MusicDatabase
import ads.binder.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.notification2.NotificationUpdate
import app.startup.AdController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PlaybackService : MediaLibraryService() {

    /**
     * The id also serves as the channel's user-visible name.
     */
    private val channelId = "Playback"

    /**
     * The provider always returns this one id, so each update replaces the same notification
     * instead of posting a new one.
     */
    private val notificationId = 10001

    /**
     * As a SupervisorJob, it lets one watcher fail without cancelling the others, and cancelling
     * it in onDestroy stops all of them.
     */
    private val serviceJob = SupervisorJob()


    private val notificationManager by lazy {
        getSystemService(NotificationManager::class.java)
    }

    /**
     * This is assigned only in onCreate, which the platform calls before any controller can reach
     * onGetSession.
     */
    lateinit var mediaLibrarySession: MediaLibrarySession

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession {
        return mediaLibrarySession
    }

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            // With no sound the channel stays silent, so track changes that update the
            // notification make no sound.
            channel.setSound(null, null)
            notificationManager!!.createNotificationChannel(channel)
        }

        // The player comes from AdController.getAdController() rather than being built here, yet
        // onDestroy releases it.
        val player = AdController.getAdController().player
        val sessionCallback = SessionCallback()

        mediaLibrarySession = MediaLibrarySession.Builder(
            this@PlaybackService,
            player,
            sessionCallback
        )
            .setBitmapLoader(CacheBitmapLoader(DataSourceBitmapLoader(this)))
            .build()
        DefaultMediaNotificationProvider.Builder(application)
            .setNotificationIdProvider { notificationId }
            .setChannelId(channelId)
            .build().apply {
                setSmallIcon(R.mipmap.logo)
            }.also {
                setMediaNotificationProvider(it)
            }


        //在service中收集数据，确保notification动态更新
        CoroutineLauncher.launch(Dispatchers.IO + serviceJob) {
            launch {
                // filterNotNull skips emissions where no song is set, so clearing the song does
                // not trigger a refresh.
                AdController.getAdController().currentSong.asFlow().filterNotNull().collect {
                    CoroutineLauncher.launch(Dispatchers.IO) {
                        NotificationUpdate.update(this@PlaybackService)
                    }
                }
            }
            launch {
                // Every emission triggers a refresh, whatever value it carries.
                MusicDatabase.DaoProvider.getLikeAlbumDao().observeFirst()
                    .collect {
                        CoroutineLauncher.launch(Dispatchers.IO) {
                            NotificationUpdate.update(this@PlaybackService)
                        }
                    }
            }
            launch {
                DownloadHelper.downloadsFlow
                    .collect {
                        val currentSong = AdController.getAdController().currentSong.value
                        // The notification is refreshed only when the emitted downloads contain
                        // the current song's media id. Download changes for other songs leave it
                        // alone.
                        if (it.contains(currentSong?.mediaId)) {
                            CoroutineLauncher.launch(Dispatchers.IO) {
                                NotificationUpdate.update(this@PlaybackService)
                            }
                        }
                    }
            }


        }
    }


    override fun onDestroy() {
        // The job is cancelled first so the watchers stop before the session they update is
        // released.
        serviceJob.cancel()
        mediaLibrarySession.run {
            player.release()
            // Exceptions from releasing the session are swallowed so that super.onDestroy still
            // runs.
            try {
                release()
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the task stops playback and then the service itself, so playback does not
        // continue in the background.
        AdController.getAdController().stop()
        stopSelf()
    }
}
