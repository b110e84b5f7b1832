package app.ui.actions

import app.download.DownloadHelper
import app.download.model.DownloadModel
import com.obrenia.music.ui.activity.DownloadActivity
import kotlinx.coroutines.delay

internal suspend fun downloadInit(activity: DownloadActivity, downloadModel: DownloadModel) {
    // The dialog toggles first; removal waits 300 ms and uses the request id.
    activity.removeDialog.toggle()
    delay(300)
    DownloadHelper.instance.remove(downloadModel.request.id)
}
