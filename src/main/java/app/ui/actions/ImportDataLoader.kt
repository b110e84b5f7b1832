/*
 * Loads the user's remote playlists and the songs in each one, turns them into CustomAlbum models
 * and shows them in the import screen's list. It also switches the StateLayout between content,
 * empty and error. A failure whose message contains "401" clears the stored cookie and client
 * session fields, then opens a login popup whose callback shows loading. Every outcome is reported
 * through logEvent, which builds an analytics bundle tagged with a device id.
 */
package app.ui.actions

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNet
import app.discover.AppPrefs.INSTANCE as AppPrefs
import app.download2.SongUtils
import app.popup.LoginPopup
import app.network.MusicApi
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.ui.activity.ImportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import com.lxj.xpopup.core.PopupInfo

class ImportDataLoader(
    private val layout: StateLayout,
    private val activity: ImportActivity
) : SuspendUI0 {
    constructor(layout: StateLayout, activity: ImportActivity, c: kotlin.coroutines.Continuation<*>?) : this(layout, activity)

    
    override suspend operator fun invoke() {
        val list = ArrayList<CustomAlbum>()
        MusicApi.fetchPlaylists()
            .onSuccess { playlists ->
                playlists.forEach {
                    val songs = ArrayList<SongEntity>()
                    // Each playlist gets its own detail request, made one after another, so N
                    // playlists cost N+1 calls. getOrNull means a failed detail still adds the
                    // album, just with an empty song list.
                    MusicApi.fetchPlaylistDetail(it.id, true)
                        .getOrNull()
                        ?.songs
                        ?.map { song -> SongUtils.searchResultToSong(song, "youtube").apply { newAdded = true } }
                        ?.let { songs.addAll(it) }
                    list.add(CustomAlbum(it.id, it.title, songs, "playlist"))
                }
                activity.binding.recyclerView.bindingAdapter.models = list
                // The import and back buttons are mutually exclusive: 3 albums shows import and
                // hides back, 0 albums does the reverse.
                activity.binding.tvImport.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                activity.binding.tvBack.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                if (list.isNotEmpty()) {
                    layout.showContent()
                    logEvent("import_playlist")
                } else {
                    layout.showEmpty()
                    logEvent("playlist_empty")
                }
            }
            .onFailure {
                if (it.message?.contains("401") == true) {
                    // Session expired: clear the stored credentials and ask the user to log in again
                    scopeNet(Dispatchers.Main) {
                        layout.showEmpty()
                        activity.binding.tvImport.visibility = View.VISIBLE
                        AppPrefs.ytbCookie = ""
                        MusicApi.clientOwner.let { client ->
                            client.visitorData = ""
                            client.cookie = ""
                            client.cookieMap = emptyMap()
                        }
                        Toast.makeText(AdController.application, layout.context.getString(R.string.account_expired), Toast.LENGTH_SHORT).show()
                        // There is a 1500 ms pause between the toast and the login popup.
                        delay(1500)
                        val config = PopupInfo()
                        LoginPopup(activity) {
                            activity.binding.state.showLoading()
                        }.apply {
                            this.popupInfo = config
                            show()
                        }
                    }
                } else {
                    layout.showError()
                    activity.binding.tvBack.visibility = View.VISIBLE
                }
                // This runs for both the 401 branch and the error branch, and carries the
                // exception message.
                logEvent("playlist_error") {
                    putString("message", it.message)
                }
            }
    }
    
    fun logEvent(name: String, block: (Bundle.() -> Unit)? = null) {
        // Any exception from building or sending the event is caught and only logged, so analytics
        // never breaks the caller.
        try {
            Bundle().apply {
                putString("device", country.detect.AdController.getAndroidId(AdController.application))
                block?.invoke(this)
            }.let {
                FirebaseAnalytics.getInstance(AdController.application).logEvent(name, it)
                Log.i("logEvent", "$name   ${it.toString().replace("Bundle","")}")
            }
        } catch (e: Exception) {
            Log.i("logEvent", "error: $e")
        }
    }
}
