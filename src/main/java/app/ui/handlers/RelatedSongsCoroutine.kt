package app.ui.handlers

import app.download2.SongUtils
import app.network.MusicApi
import app.startup.AdController
import com.drake.brv.utils.models
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.NextResponse
import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills the related list with the songs related to the current one: next names the related page,
 * which is then browsed. With no current song, no related page or a failed request the list stays
 * as it is.
 */
class RelatedSongsCoroutine(private val fragment: RelatedFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: RelatedFragment, unused: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        val song = AdController.getAdController().currentSong.value ?: return
        val songs = runCatching {
            val endpoint = MusicApi.client.next(YouTubeClient.webRemix, song.mediaId).body<NextResponse>().relatedEndpoint ?: return
            MusicApi.browse(endpoint).getOrThrow().items.filterIsInstance<SongItem>().map { SongUtils.searchResultToSong(it, "related") }
        }.getOrNull() ?: return
        fragment.binding.recyclerView.models = songs
    }
}
