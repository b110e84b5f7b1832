package app.download2

import app.download.DownloadHelper
import app.popup.DownloadAllPopup
import com.obrenia.music.data.bean.SongEntity

/**
 * The Yes of the download-all popup (SongViewBinders.downloadSongs, after the quality is chosen):
 * each song of the list is downloaded, without the per-song ad and toast, and the popup closes.
 */
class DownloadStartAction(private val popup: DownloadAllPopup, private val songs: List<SongEntity>) : () -> Unit {
    override fun invoke() {
        songs.forEach { DownloadHelper.download(it, false, false) }
        popup.dismiss()
    }
}
