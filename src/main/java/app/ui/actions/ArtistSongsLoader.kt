/*
 * Fetches the artist page for the endpoint's browse id and params and, on success, replaces the
 * activity's items with converted songs; a failed result leaves them unchanged.
 */
package app.ui.actions

import app.download2.SongUtils
import app.network.MusicApi
import com.obrenia.music.ui.activity.ArtistDetailActivity
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem

class ArtistSongsLoader(
    private val endpoint: BrowseEndpoint,
    private val activity: ArtistDetailActivity
) {
    suspend fun load() {
        val result = MusicApi.getArtistPage(BrowseEndpoint(endpoint.browseId, endpoint.params))
        result.getOrNull()?.let {
            activity.items.clear()
            // Every page item is cast to SongItem before conversion.
            activity.items.addAll(
                it.items.map { song ->
                    SongUtils.searchResultToSong(song as SongItem, "songList")
                }
            )
        }
    }
}
