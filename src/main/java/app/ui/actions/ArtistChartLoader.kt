/*
 * Loads the charts named by MusicApi.config.charts.params, picks the section titled "Top artists"
 * and shows its items in the activity's list. Each item is cast to ArtistItem and converted with
 * SongUtils.summaryToSong.
 */
package app.ui.actions

import app.download2.SongUtils
import app.network.MusicApi
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.obrenia.music.ui.activity.ArtistChartActivity
import com.zionhuang.innertube.models.ArtistItem

class ArtistChartLoader(
    private val activity: ArtistChartActivity,
    private val layout: StateLayout
) : SuspendUI0 {
    constructor(activity: ArtistChartActivity, layout: StateLayout, c: kotlin.coroutines.Continuation<*>?) : this(activity, layout)

    override suspend operator fun invoke() {
        val result = MusicApi.browseCharts(MusicApi.config.charts.params)
        if (result.isSuccess) {
            result.getOrNull()?.let { list ->
                list.find { it.title == "Top artists" }?.let {
                    activity.binding.recyclerView.bindingAdapter.models = it.items.map { summaryInfo ->
                        SongUtils.summaryToSong(summaryInfo as ArtistItem)
                    }
                    layout.showContent()
                } ?: layout.showError()
            }
        }
        // A failed request also ends in showError.
        result.exceptionOrNull()?.let { layout.showError() }
    }
}
