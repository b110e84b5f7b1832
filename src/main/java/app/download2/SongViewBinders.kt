/*
 * Binds song and album rows of a BindingAdapter list, wires their taps, and starts a bulk-download
 * flow from an activity. bindSong and bindAlbum fetch the row binding once and cache it in
 * viewBinding, then fill the text and queue a Coil image load. bindSong also starts two collectors
 * on the item view: one recolours the row when it is the current song, the other shows download
 * progress from DownloadHelper.downloadsFlow. setSongClickListeners sends row taps to AdController
 * with the song-only list. downloadSongs checks connectivity, may ask for a quality first, then
 * shows a confirm popup and logs an analytics event.
 */
@file:JvmName("SongViewBinders")

package app.download2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.databinding.ItemAlbumBinding
import com.obrenia.music.databinding.ItemSongBinding
import app.download.DownloadHelper
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network.ConnectionChecker as NetworkUtils
import androidx.fragment.app.FragmentActivity
import app.popup.DownloadAllPopup
import app.popup.DownloadQualityPopup
import app.popup.PopMoreDialog
import app.discover.AppPrefs.INSTANCE as AppPrefs
import ads.binder.CoroutineLauncher
import app.download2.SongUtils as MediaMetadataUtils
import java.lang.reflect.InvocationTargetException
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

/**
 * Only an InvocationTargetException from bind is caught; it yields null, and a null or wrong-typed
 * binding makes the function return without touching the row.
 */
fun BindingAdapter.BindingViewHolder.bindSong() {
    // Binds the item view through the generated static bind(View) on first use
    val itemSongBinding: ItemSongBinding = (if (viewBinding == null) {
        try {
            val method = ItemSongBinding::class.java.getMethod("bind", View::class.java)
            // bind is static, so invoke gets null as receiver; as? turns a result of another type
            // into null instead of throwing.
            val viewBinding = method.invoke(null, itemView) as? ItemSongBinding
            this.viewBinding = viewBinding
            viewBinding
        } catch (ignore: InvocationTargetException) {
            null
        }
    } else {
        viewBinding as? ItemSongBinding
    }) ?: return
    val entity = getModel<SongEntity>()
    val ivImage = itemSongBinding.ivImage
    val thumbnail = entity.thumbnail
    val imageLoader = coil.Coil.imageLoader(ivImage.context)
    val request = coil.request.ImageRequest.Builder(ivImage.context)
    request.data(thumbnail)
    request.target(ivImage)
    request.placeholder(R.drawable.placeholder_song)
    request.error(R.drawable.placeholder_song)
    imageLoader.enqueue(request.build())
    itemSongBinding.tvTitle.text = entity.title
    // A zero duration gives an artist-only subtitle; any other value shows album name, a middle
    // dot, then the duration formatted by formatDuration.
    if (entity.duration == 0L)
        itemSongBinding.tvArtist.text = entity.artistName
    else
        itemSongBinding.tvArtist.text =
            entity.albumName + "·" + MediaMetadataUtils.formatDuration(
                entity.duration
            )

    // offline is compared with true, so both false and null hide the download icon.
    itemSongBinding.downloadView.isVisible = entity.offline == true

    val entityCopy = entity
    val selfCopy = itemSongBinding

    // Both collectors run in the scope launchOnView gives for itemView; collectLatest cancels a
    // block still running when a newer value arrives.
    CoroutineLauncher.launchOnView(itemView) {
        launch {
            // curPlay is a LiveData turned into a flow; each emission restyles this row against
            // the captured song.
            AdController.getAdController().curPlay.asFlow().collectLatest {
                if (entityCopy.mediaId == it?.mediaId) {
                    // The highlight colour depends on AdController.isOrganicUser(); title and
                    // artist both take it and the title is marked selected.
                    val color = Color.parseColor(
                        if (AdController.isOrganicUser())
                            "#FF216F" else "#E928BE"
                    )
                    selfCopy.tvTitle.setTextColor(color)
                    selfCopy.tvArtist.setTextColor(color)
                    selfCopy.tvTitle.isSelected = true
                } else {
                    // Any other current song restores the default colours, which clears a
                    // highlight left on a recycled holder.
                    selfCopy.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    selfCopy.tvArtist.setTextColor(Color.parseColor("#666666"))
                    selfCopy.tvTitle.isSelected = false
                }
            }
        }

        launch {
            DownloadHelper.downloadsFlow.collectLatest {
                // A zero percent hides the progress bar and the shelter overlay; any other value
                // shows both with that progress.
                val percent = selfCopy.downloadView.getDownloadProgress(
                    entityCopy, it
                )
                selfCopy.progressbar.isVisible = percent != 0f
                selfCopy.shelter.isVisible = percent != 0f
                selfCopy.progressbar.progress = percent
            }
        }
    }
}


@SuppressLint("SuspiciousIndentation")
fun BindingAdapter.setSongClickListeners() {
    onClick(R.id.item_song_layout) {
        // Without models there is nothing to play, so the tap is ignored.
        val models = this@setSongClickListeners.models
        if (models == null) {
            return@onClick
        }
        val list = mutableListOf<SongEntity>()
        var songIndex = 0
        // Only SongEntity models are kept, and songIndex is the tapped row's place in that
        // filtered list, e.g. models [header, songA, songB] with modelPosition 2 give [songA,
        // songB] and songIndex 1; a tap on a non-song row leaves songIndex at 0.
        models.forEachIndexed { i, it ->
            if (it is SongEntity) {
                if (i == modelPosition) songIndex = list.size
                list.add(it)
            }
        }

        AdController.getAdController().playList(
            songIndex,
            list,
            true
        )
    }
    onClick(R.id.downloadView) {
        val model = getModel<SongEntity>()
        DownloadHelper.downloadWithDefaults(model, 6)
    }
    onClick(R.id.iv_more) {
        val model = getModel<SongEntity>()
        val popupInfo = PopupInfo()
        val popup: BasePopupView = PopMoreDialog(context, model, false)
        popup.popupInfo = popupInfo
        popup.show()
    }
}

fun FragmentActivity.downloadSongs(
    list: List<SongEntity>,
    source: String
) {

    // An empty list returns before any popup or analytics event.
    if (list.isEmpty()) return

    // With no connection only the net_error toast is shown and nothing is logged.
    if (!NetworkUtils.isConnected(this)) {
        Toast.makeText(this, getString(R.string.net_error), Toast.LENGTH_SHORT).show()
        return
    }

    // The confirm popup is built on demand, so it can show at once or later from the quality popup
    // callback; back press dismisses it and it is destroyed on dismiss.
    val showAllDownload = {
        val downloadAllPopup = DownloadAllPopup(this, list.size)
        downloadAllPopup.onYes = AllDownloadRewardAction(this, downloadAllPopup, source, list)
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnBackPressed = true
        popupInfo.isDestroyOnDismiss = true
        popupInfo.xPopupCallback = DownloadDismissListener(this, downloadAllPopup, source)
        downloadAllPopup.popupInfo = popupInfo
        downloadAllPopup.show()
        downloadAllPopup
    }
    // Metered networks read the cellular quality setting, others the Wi-Fi one; a stored 0 shows
    // the quality popup first, and the confirm popup follows only from its callback.
    if (AdController.getConnectivityManager().isActiveNetworkMetered) {
        if (AppPrefs.getCellularDownloadQuality2() == 0) {
            val popupInfo = PopupInfo()
            // Back press cannot dismiss the quality popup, so this path reaches the confirm popup
            // only through the callback.
            popupInfo.isDismissOnBackPressed = false
            val qualityPopup: BasePopupView = DownloadQualityPopup(this) {
                showAllDownload.invoke()
            }
            qualityPopup.popupInfo = popupInfo
            qualityPopup.show()
        } else {
            showAllDownload.invoke()
        }
    } else {
        if (AppPrefs.getWifiDownloadQuality2() == 0) {
            val popupInfo = PopupInfo()
            popupInfo.isDismissOnBackPressed = false
            val qualityPopup: BasePopupView = DownloadQualityPopup(this) {
                showAllDownload.invoke()
            }
            qualityPopup.popupInfo = popupInfo
            qualityPopup.show()
        } else {
            showAllDownload.invoke()
        }
    }

    // Logging runs right after the popups are shown, so the event does not depend on how they are
    // answered; any exception is caught and only logged.
    try {
        val bundle = Bundle()
        bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
        bundle.putString("source", source)
        FirebaseAnalytics.getInstance(AdController.getApplication())
            .logEvent("All_download_CK", bundle)
        Log.i("logEvent", "All_download_CK   ${bundle.toString().replace("Bundle", "")}")
    } catch (e: Exception) {
        Log.i("logEvent", "error: ${e.message}")
    }
}

/**
 * Uses the same cached reflective binding as bindSong but with ItemAlbumBinding; no collectors
 * start, so album rows never react to playback or downloads.
 */
fun BindingAdapter.BindingViewHolder.bindAlbum() {
    // Binds the item view through the generated static bind(View) on first use
    val itemAlbumBinding: ItemAlbumBinding = (if (viewBinding == null) {
        try {
            val method = ItemAlbumBinding::class.java.getMethod("bind", View::class.java)
            val viewBinding = method.invoke(null, itemView) as? ItemAlbumBinding
            this.viewBinding = viewBinding
            viewBinding
        } catch (ignore: InvocationTargetException) {
            null
        }
    } else {
        viewBinding as? ItemAlbumBinding
    }) ?: return

    val entity = getModel<SongEntity>()
    val ivImage = itemAlbumBinding.ivImage
    val thumbnail = entity.thumbnail
    val imageLoader = coil.Coil.imageLoader(ivImage.context)
    val request = coil.request.ImageRequest.Builder(ivImage.context)
    request.data(thumbnail)
    request.target(ivImage)
    request.placeholder(R.drawable.placeholder_album)
    request.error(R.drawable.placeholder_album)
    imageLoader.enqueue(request.build())
    itemAlbumBinding.tvAlbum.text = entity.albumName
    // An empty artistName makes the subtitle fall back to the release field.
    itemAlbumBinding.tvArtist.text = entity.artistName.ifEmpty {
        entity.release
    }
}
