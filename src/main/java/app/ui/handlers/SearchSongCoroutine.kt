/*
 * Runs the song search for the fragment's query. Each result is converted with
 * SongUtils.searchResultToSong, tagged search, and bound to the list; otherwise the empty or error
 * state is shown. Every outcome logs an analytics event carrying a value from getAndroidId:
 * search_result with type songs on hits, and search_null with the query on no hits or with the
 * error message on failure. Logging errors are caught and written to Logcat, and the state already
 * shown stays as it is.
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
import com.zionhuang.innertube.models.SongItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SearchSongFragment.searchSongCoroutine(stateLayout: StateLayout) {
    // This is the same call as the artist search but with a different fixed second argument.
    val result = MusicApi.search(query, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D")
    result.onSuccess { r ->
        if (r.items.isNotEmpty()) {
            // Items are cast to SongItem, so this branch expects only song items.
            val songs = r.items.map { item -> SongUtils.searchResultToSong(item as SongItem, "search") }
            binding.recyclerView.models = songs
            // The content is shown before logging, so a failing log cannot hold back the list.
            stateLayout.showContent()
            try {
                val bundle = Bundle()
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
                bundle.putString("type", "songs")
                FirebaseAnalytics.getInstance(AdController.application).logEvent("search_result", bundle)
                val text = bundle.toString()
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
    // Failures also log search_null, and they differ from empty results only in carrying the error
    // message in place of the query.
    result.onFailure { t ->
        stateLayout.showError()
        try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.application))
            bundle.putString("string", t.message)
            FirebaseAnalytics.getInstance(AdController.application).logEvent("search_null", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "search_null   " + text.replace("Bundle", ""))
        } catch (ex: Exception) {
            Log.e("logEvent", "error: " + ex.message)
        }
    }
}

/** The job as the Java callers launch it: [searchSongCoroutine] in the launching scope. */
class SearchSongCoroutine(private val fragment: SearchSongFragment, private val stateLayout: StateLayout, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.searchSongCoroutine(stateLayout)
    }
}
