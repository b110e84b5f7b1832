/*
 * Fetches the tracks behind activity.albumDetailOf and fills AlbumDetailActivity with them. The
 * item type picks MusicApi.getPlaylist or MusicApi.getAlbum. Each branch converts the response
 * songs with SongUtils.searchResultToSong using tag and stores them as activity.customAlbum. It
 * then switches to the main dispatcher to set the header image, title and list, and shows the
 * StateLayout content. A failed Result shows the error state, and an empty song list is reported
 * as an analytics event.
 */
package app.ui.actions

import android.os.Bundle
import android.util.Log
import app.download2.SongUtils
import app.network.MusicApi
import app.startup.AdController.application
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.AlbumType
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.ui.activity.AlbumDetailActivity
import country.detect.AdController.getAndroidId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * activity is both read (albumDetailOf) and written (customAlbum and binding views); tag goes into
 * every song conversion; layout receives showContent or showError.
 */
class AlbumDetailLoader(
    private val activity: AlbumDetailActivity,
    private val tag: String,
    private val layout: StateLayout
) : SuspendUI0 {
    constructor(activity: AlbumDetailActivity, tag: String, layout: StateLayout, c: kotlin.coroutines.Continuation<*>?) : this(activity, tag, layout)

    override suspend operator fun invoke() {
        // Only the playlist and album types load anything; any other type returns without touching
        // layout, so it keeps its current state.
        when (activity.albumDetailOf.type) {
            AlbumType.playlist -> {
                val result = MusicApi.getPlaylist(activity.albumDetailOf.id, false)
                if (result.isSuccess){
                    result.getOrNull()?.let { playlistResponse ->
                        val songs = playlistResponse.songs.map { SongUtils.searchResultToSong(it, tag) }
                        // customAlbum is assigned before the switch to the main dispatcher, so it
                        // is already set when the list appears.
                        activity.customAlbum = CustomAlbum(
                            activity.albumDetailOf.id,
                            playlistResponse.playlist.title, songs,
                            "playlist"
                        )
                        // View and adapter changes run on Dispatchers.Main; showContent is called
                        // even when songs is empty, which leaves an empty list on screen.
                        withContext(Dispatchers.Main) {
                            activity.binding.ivImage.load(playlistResponse.playlist.thumbnail)
                            activity.binding.collBar.title = playlistResponse.playlist.title
                            activity.binding.recyclerView.bindingAdapter.models = songs
                            layout.showContent()
                        }
                        if(songs.isEmpty()) {
                            // Analytics errors are caught and only logged, so they never turn a
                            // loaded screen into the error state.
                            try {
                                val bundle = Bundle()
                                bundle.putString("device",getAndroidId(application))
                                FirebaseAnalytics.getInstance(application).logEvent("zalbums_null", bundle)
                                Log.i("logEvent","zalbums_null   " +bundle.toString().replace("Bundle","") )
                            } catch (e: Exception) {
                                Log.i("logEvent","error: "+e.toString())

                            }
                        }
                    }
                }
                // Only a failed Result reaches showError; a success carrying null leaves layout
                // unchanged.
                result.exceptionOrNull()?.let { layout.showError() }
            }
            AlbumType.album -> {
                // Same flow as the playlist branch, but with the album endpoint, a true flag and
                // the "album" kind in CustomAlbum.
                val result = MusicApi.getAlbum(activity.albumDetailOf.id, true)
                if (result.isSuccess){
                    result.getOrNull()?.let { albumResponse ->
                        val songs = albumResponse.songs.map { SongUtils.searchResultToSong(it, tag) }
                        activity.customAlbum = CustomAlbum(activity.albumDetailOf.id, albumResponse.album.title,
                            songs, "album")
                        withContext(Dispatchers.Main) {
                            activity.binding.ivImage.load(albumResponse.album.thumbnail)
                            activity.binding.collBar.title = albumResponse.album.title
                            activity.binding.recyclerView.bindingAdapter.models = songs
                            layout.showContent()
                        }
                        if(songs.isEmpty()) {
                            try {
                                val bundle = Bundle()
                                bundle.putString("device",getAndroidId(application))
                                FirebaseAnalytics.getInstance(application).logEvent("zalbums_null", bundle)
                                Log.i("logEvent","zalbums_null   " +bundle.toString().replace("Bundle","") )
                            } catch (e: Exception) {
                                Log.i("logEvent","error: "+e.toString())

                            }
                        }
                    }
                }
                result.exceptionOrNull()?.let {
                    layout.showError()
                }
            }
            else -> return
        }
    }
}
