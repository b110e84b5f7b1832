/*
 * Fills SongListActivity's list from a song list the activity already holds, or else from a remote
 * browse request. It then sets the StateLayout to content or error.
 */
package app.ui.actions

import com.drake.brv.utils.bindingAdapter
import app.download2.SongUtils
import app.network.MusicApi
import com.drake.statelayout.StateLayout
import com.obrenia.music.data.bean.LocalSongList
import com.obrenia.music.ui.activity.SongListActivity
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem

class SongListDataLoader(
    private val activity: SongListActivity,
    private val layout: StateLayout
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: SongListActivity, layout: StateLayout, c: kotlin.coroutines.Continuation<*>?) : this(activity, layout)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        (activity.localSongList.value as LocalSongList?)?.let {
            with(activity.binding) {
                recyclerView.bindingAdapter
                    .models = it.list
                title.text = it.title
                layout.showContent()
            }
            return
        }

        // browseId must hold a non-null String or this cast throws; params may be null.
        val browseId = activity.browseId.value as String
        val params = activity.params.value as String?
        val browseEndpoint = BrowseEndpoint(browseId, params)

        val result = MusicApi.browse(browseEndpoint)

        result.getOrNull()?.let { bp ->
            activity.binding.recyclerView.bindingAdapter
                .models = bp.items.map { SongUtils.searchResultToSong(it as SongItem, "songList") }
            layout.showContent()
        }

        // On failure only the error state is set; the adapter keeps whatever models it had.
        if (result.isFailure) {
            layout.showError()
        }
    }
}
