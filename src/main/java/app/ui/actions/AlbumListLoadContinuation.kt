/*
 * Fills the album list screen from the album list attached to the activity, or, when that list has
 * no songs, by browsing the endpoint it names and turning each result into a song. The class wraps
 * this suspend extension so Java can start it as a coroutine body. Progress is reported through
 * the given StateLayout.
 */
package app.ui.actions

import com.drake.brv.utils.bindingAdapter
import app.download2.SongUtils
import app.network.MusicApi
import com.drake.statelayout.StateLayout
import com.obrenia.music.ui.activity.AlbumListActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.BrowseEndpoint

suspend fun AlbumListActivity.loadAlbumList(state: StateLayout) {
        val albumList = AlbumListActivity.albumListOf(this)
        val songs = albumList.list
        // A non-empty list is shown at once with its title, and no network call is made.
        if (songs.isNotEmpty()) {
            binding.recyclerView.bindingAdapter.models = songs
            binding.tvTitle.text = albumList.title
            state.showContent()
        } else {
            val result =
                MusicApi.browse(BrowseEndpoint(browseId = albumList.browseId, params = albumList.params))
            // On success each item is cast to AlbumItem and mapped through albumToSong; this path
            // sets no title.
            result.onSuccess { browseResult ->
                binding.recyclerView.bindingAdapter.models = browseResult.items.map { dog ->
                    dog as AlbumItem
                    SongUtils.albumToSong(dog)
                }
                state.showContent()
            }
            result.onFailure { state.showError() }
        }
    }

/** Launched from Java as `new AlbumListLoadContinuation(activity, state, null)`: runs loadAlbumList. */
class AlbumListLoadContinuation(private val activity: AlbumListActivity, private val state: StateLayout, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = activity.loadAlbumList(state)
}
