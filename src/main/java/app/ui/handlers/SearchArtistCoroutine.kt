/*
 * Runs the artist search for the fragment's query and drives the state layout from the outcome.
 * Results are mapped through SongUtils.summaryToSong and bound to the list, an empty result shows
 * the empty state, and a failure shows the error state. Each outcome also logs an analytics event
 * with a value from getAndroidId: search_result with type artists, or search_null with the query
 * or the error message. A throwing log step is caught and written to Logcat, so it cannot undo the
 * state already shown.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import com.drake.brv.utils.models
import app.download2.SongUtils
import app.network.MusicApi
import app.startup.AdController
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.ArtistItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SearchArtistFragment.searchArtistCoroutine(stateLayout: StateLayout) {
    // The second argument is a fixed value that differs from the one the song search passes.
    val result = MusicApi.search(query, "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D")
    result.onSuccess { searchInfo ->
        if (searchInfo.items.isNotEmpty()) {
            // Each item is cast to ArtistItem before conversion, so this branch expects only
            // artist items.
            val songs = searchInfo.items.map { SongUtils.summaryToSong(it as ArtistItem) }
            binding.recyclerView.models = songs
            stateLayout.showContent()
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                bundle.putString("type", "artists")
                FirebaseAnalytics.getInstance(AdController.application).logEvent("search_result", bundle)
                val text = bundle.toString()
                // The logged text is the bundle's string form with the word Bundle removed.
                Log.i("logEvent", "search_result   " + text.replace("Bundle", ""))
            } catch (ex: Exception) {
                Log.e("logEvent", "error: " + ex.message)
            }
        } else {
            stateLayout.showEmpty()
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                bundle.putString("string", query)
                FirebaseAnalytics.getInstance(AdController.application).logEvent("search_null", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "search_null   " + text.replace("Bundle", ""))
            } catch (ex: Exception) {
                Log.e("logEvent", "error: " + ex.message)
            }
        }
    }
    
    // onSuccess and onFailure exclude each other, so only one of the two blocks runs.
    result.onFailure { e ->
        stateLayout.showError()
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
            bundle.putString("string", e.message)
            FirebaseAnalytics.getInstance(AdController.application).logEvent("search_null", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "search_null   " + text.replace("Bundle", ""))
        } catch (ex: Exception) {
            Log.e("logEvent", "error: " + ex.message)
        }
    }
}

/** The job as the Java callers launch it: [searchArtistCoroutine] in the launching scope. */
class SearchArtistCoroutine(private val fragment: SearchArtistFragment, private val stateLayout: StateLayout, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.searchArtistCoroutine(stateLayout)
    }
}
