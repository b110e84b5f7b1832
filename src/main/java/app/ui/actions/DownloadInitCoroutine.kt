/*
 * Toggles the activity's delete popup, waits 300 ms, and then asks the download manager to remove
 * the given download by its request id. DownloadInitCoroutine holds both arguments for a
 * SuspendUI0 call.
 */
package app.ui.actions

import app.download.DownloadHelper
import app.popup.DeletePopup
import androidx.media3.exoplayer.offline.Download
import com.obrenia.music.ui.activity.DownloadActivity
import kotlinx.coroutines.delay

internal suspend fun downloadInit(activity: DownloadActivity, downloadModel: Download) {
    (activity.`removeDialog$delegate`.value as DeletePopup).toggle()
    delay(300)
    DownloadHelper.downloadManager.removeDownload(downloadModel.request.id)
}

/** Launched from Java as `new DownloadInitCoroutine(activity, download, null)`: runs downloadInit. */
class DownloadInitCoroutine(private val activity: DownloadActivity, private val downloadModel: Download, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = downloadInit(activity, downloadModel)
}
