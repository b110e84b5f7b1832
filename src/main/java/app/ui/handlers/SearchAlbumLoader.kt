/*
 * Runs an album search for the fragment's query and drives the state layout from the result. An
 * empty result shows the empty state, items are turned into song models and bound to the recycler
 * view, and a failure shows the error state. Each outcome also logs an analytics event carrying
 * the device's Android id. Those logging blocks catch their own exceptions, so a logging failure
 * does not change what the screen shows.
 */
package app.ui.handlers

import android.os.Bundle
import com.drake.statelayout.StateLayout
import app.download2.SongUtils
import app.network.MusicApi
import com.zionhuang.innertube.models.AlbumItem
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SearchAlbumLoader(
    private val fragment: SearchAlbumFragment,
    private val stateLayout: StateLayout,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SearchAlbumFragment, stateLayout: StateLayout, unused: Continuation<*>?) : this(fragment, stateLayout)

    override suspend fun invoke(p1: CoroutineScope) {
        load()
    }


    suspend fun load() {
        // The second argument is a fixed search filter parameter passed to MusicApi.search as it
        // stands.
        val result = MusicApi.search(
            fragment.query,
            "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D"
        )

        result.onSuccess { data ->
            if (data.items.isEmpty()) {
                // An empty result reports a search_null event that carries the query text.
                stateLayout.showEmpty()
                try {
                    val b = Bundle()
                    b.putString("device", country.detect.AdController.getAndroidId(
                        app.startup.AdController.application))
                    b.putString("string", fragment.query)
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(
                        app.startup.AdController.application)
                        .logEvent("search_null", b)
                    android.util.Log.i("logEvent", "search_null" + "   " + b.toString().replace("Bundle", ""))
                } catch (e: Exception) {
                    android.util.Log.e("logEvent", "error: ", e)
                }
            } else {
                val list = data.items.map {
                    // The cast assumes every item from this search is an AlbumItem; any other item
                    // type throws ClassCastException here.
                    SongUtils.albumToSong(it as AlbumItem)
                }
                val recyclerView = fragment.binding.recyclerView
                // Assigning models replaces the adapter's whole list.
                recyclerView.bindingAdapter.models = list
                stateLayout.showContent()
                try {
                    val b = Bundle()
                    b.putString("device", country.detect.AdController.getAndroidId(
                        app.startup.AdController.application))
                    b.putString("type", "albums")
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(
                        app.startup.AdController.application)
                        .logEvent("search_result", b)
                    android.util.Log.i("logEvent", "search_result" + "   " + b.toString().replace("Bundle", ""))
                } catch (e: Exception) {
                    android.util.Log.e("logEvent", "error: ", e)
                }
            }
        }
        result.onFailure {
            // Failures reuse the search_null event name but store the exception message under
            // string instead of the query, so in analytics the two cases differ only in that
            // value.
            stateLayout.showError()
            try {
                val b = Bundle()
                b.putString("device", country.detect.AdController.getAndroidId(
                    app.startup.AdController.application))
                b.putString("string", it.message)
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(
                    app.startup.AdController.application)
                    .logEvent("search_null", b)
                android.util.Log.i("logEvent", "search_null" + "   " + b.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                android.util.Log.e("logEvent", "error: ", e)
            }
        }
    }
}
