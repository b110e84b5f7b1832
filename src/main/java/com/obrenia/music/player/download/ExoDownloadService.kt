/*
 * Runs the shared download manager's work in a foreground service whose notification shows
 * download progress, refreshed at media3's default interval.
 */
package com.obrenia.music.player.download

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import app.download.DownloadHelper
import com.beatmusicplayer.app.R

/**
 * The service media3 runs the downloads of [DownloadHelper.downloadManager] in (DownloadHelper
 * starts it with ADD_DOWNLOAD), with their progress as its foreground notification.
 */
class ExoDownloadService : DownloadService(
    NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID, R.string.download, 0
) {
    override fun getDownloadManager() = DownloadHelper.downloadManager

    /**
     * With no scheduler, downloads that wait on unmet requirements are not restarted by the system
     * while the service is stopped.
     */
    override fun getScheduler(): Scheduler? = null

    /**
     * notMetRequirements lets the helper show why downloads are paused.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        DownloadNotificationHelper(this, CHANNEL_ID)
            .buildProgressNotification(this, R.drawable.download, null, null, downloads, notMetRequirements)

    private companion object {
        // The service creates this channel with the name from R.string.download, and the
        // notification helper posts to it.
        const val CHANNEL_ID = "Download"
        const val NOTIFICATION_ID = 10002
    }
}
