package app.discover

import ads.binder.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import app.download2.SongUtils
import app.network.HomeFeedLoader
import app.network.MusicApi
import app.startup.AdController
import com.drake.statelayout.Status
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.AlbumType
import com.obrenia.music.data.bean.SongModel
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import country.detect.GsonHolder
import kotlinx.coroutines.Dispatchers

/**
 * The Discover feed: [getData] loads the home pages, turns each into a list model and stores them
 * in AppPrefs.discover in the form SongUtils.parseMixedModels reads ("SongModel{json}&&&...").
 * [state] is LOADING while it runs, then CONTENT, or ERROR when no page gave a model.
 */
object DiscoverManager {
    @JvmField
    val state = MutableLiveData<Status>()

    @JvmStatic
    fun refresh() = getData()

    @JvmStatic
    fun getData() {
        state.postValue(Status.LOADING)
        CoroutineLauncher.launch(Dispatchers.IO) {
            val pages = HomeFeedLoader(MusicApi, AdController.getApplication())()
            val models = pages.mapNotNull { page ->
                val songs = page.items.filterIsInstance<SongItem>()
                val albums = page.items.filterIsInstance<AlbumItem>()
                val playlists = page.items.filterIsInstance<PlaylistItem>()
                when {
                    songs.isNotEmpty() -> SongModel(songs.map { SongUtils.searchResultToSong(it, "home") }, page.endpoint, page.title, false)
                    albums.isNotEmpty() -> AlbumModel(albums.map { SongUtils.albumToSong(it) }, page.endpoint, page.title, AlbumType.album)
                    playlists.isNotEmpty() -> AlbumModel(playlists.map { SongUtils.detailToSong(it) }, page.endpoint, page.title, AlbumType.playlist)
                    else -> null
                }
            }
            if (models.isEmpty()) {
                state.postValue(Status.ERROR)
                return@launch
            }
            AppPrefs.INSTANCE.discover.postValue(models.joinToString("&&&") { it.javaClass.simpleName + GsonHolder.gson.toJson(it) })
            AppPrefs.INSTANCE.setYoutubeRequestTime(System.currentTimeMillis())
            state.postValue(Status.CONTENT)
        }
    }
}
