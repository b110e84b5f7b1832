/*
 * Builds the chart screen for SongChartActivity from the home sections of the charts browse id.
 * "Top music videos" becomes one Charts100Model, and each of up to four "Genres" playlists becomes
 * a Charts50Model. Every model depends on a further getPlaylist call. The finished list replaces
 * the recycler adapter's models, and the StateLayout switches to content, or to error if the home
 * request fails.
 */
package app.ui.actions

import com.drake.brv.utils.bindingAdapter
import app.download2.SongUtils
import app.network.MusicApi
import com.drake.statelayout.StateLayout
import com.obrenia.music.data.bean.Charts100Model
import com.obrenia.music.data.bean.Charts50Model
import com.obrenia.music.ui.activity.SongChartActivity
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem

class ChartsDataLoader(
    private val activity: SongChartActivity,
    private val layout: StateLayout
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: SongChartActivity, layout: StateLayout, c: kotlin.coroutines.Continuation<*>?) : this(activity, layout)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // Only the getHome outcome picks showContent or showError; a failed nested getPlaylist
        // just leaves its model out of the list.
        MusicApi.getHome(MusicApi.endpoints.charts.browseId).onSuccess { sections ->
            val isData = ArrayList<Any>()
            // With null sections the list stays empty and is still shown as content.
            sections?.forEach { section ->
                if (section.title == "Top music videos") {
                    // Every taken item must be a SongItem, or the cast throws.
                    val songs = section.items.take(4)
                        .map {
                            SongUtils.searchResultToSong(it as SongItem, "charts") }

                    val browseId = section.endpoint?.browseId ?: ""

                    MusicApi.getPlaylist(browseId, false).onSuccess {
                        // Inserting at index 0 keeps this model first even when the Genres section
                        // was handled earlier.
                        isData.add(0, Charts100Model(browseId, songs, it.playlist.thumbnail))
                    }
                } else if (section.title == "Genres") {
                    val sectionItems = section.items.take(4).map { it as PlaylistItem }

                    // One playlist request per genre; a model is appended only when its request
                    // succeeds, so fewer than four may appear.
                    sectionItems.forEach {
                        MusicApi.getPlaylist(it.id, false).onSuccess { p ->
                            val title = it.id
                            // Cut the text off before the word "Videos"
                            val subtitle = it.author.orEmpty().let { subtitle ->
                                val index = subtitle.indexOf("Videos")
                                // For example, author "Pop Videos Chart" gives index 4, and the
                                // substring "Pop " trims to "Pop".
                                if (index != -1) subtitle.substring(0, index).trim() else subtitle
                            }
                            val songs = p.songs
                                .map { SongUtils.searchResultToSong(it, "charts") }.take(3)
                            val browseId = "VL" + it.id

                            isData.add(
                                Charts50Model(title, subtitle, songs, browseId)
                            )
                        }
                    }
                }
            }

            activity.binding.recyclerView.bindingAdapter
                .models = isData

            layout.showContent()
        }.onFailure {
            layout.showError()
        }
    }
}
