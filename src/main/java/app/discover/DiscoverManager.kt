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
import com.obrenia.music.data.bean.BigAlbumModel
import com.obrenia.music.data.bean.ChartsHomeHeader
import com.obrenia.music.data.bean.SongModel
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import country.detect.GsonHolder
import kotlinx.coroutines.Dispatchers

/**
 * The Discover feed: [getData] loads the home pages, turns each into list models (the charts header
 * first, a big card for each playlist) and stores them in AppPrefs.discover in the form
 * SongUtils.parseMixedModels reads ("SongModel{json}&&&...").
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
            val models = pages.flatMap { page ->
                val songs = page.items.filterIsInstance<SongItem>()
                val albums = page.items.filterIsInstance<AlbumItem>()
                val playlists = page.items.filterIsInstance<PlaylistItem>()
                when {
                    songs.isNotEmpty() -> listOf(SongModel(songs.map { SongUtils.searchResultToSong(it, "home") }, page.endpoint, page.title, false))
                    albums.isNotEmpty() -> listOf(AlbumModel(albums.map { SongUtils.albumToSong(it) }, page.endpoint, page.title, AlbumType.album))
                    // A section of playlists: a big card each, with the playlist's songs to play.
                    else -> playlists.mapNotNull { playlist ->
                        MusicApi.getPlaylist(playlist.id, false).getOrNull()?.let { page ->
                            BigAlbumModel(playlist.id, page.songs.map { SongUtils.searchResultToSong(it, "home") }, playlist.title, playlist.thumbnail)
                        }
                    }
                }
            }
            if (models.isEmpty()) {
                state.postValue(Status.ERROR)
                return@launch
            }
            // The charts header leads, with the covers of the charts page's first artist and first song.
            val charts = MusicApi.browseCharts(null).getOrNull().orEmpty().flatMap { it.items }
            val header = ChartsHomeHeader(charts.filterIsInstance<ArtistItem>().firstOrNull()?.thumbnail.orEmpty(), charts.filterIsInstance<SongItem>().firstOrNull()?.thumbnail.orEmpty())
            AppPrefs.INSTANCE.discover.postValue((listOf(header) + models).joinToString("&&&") { it.javaClass.simpleName + GsonHolder.gson.toJson(it) })
            AppPrefs.INSTANCE.setYoutubeRequestTime(System.currentTimeMillis())
            state.postValue(Status.CONTENT)
        }
    }
}
