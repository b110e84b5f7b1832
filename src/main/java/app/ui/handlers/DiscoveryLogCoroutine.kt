/*
 * Parses the discover feed text into list models, shows them in the fragment's RecyclerView on the
 * main thread, then logs a discovery_IM analytics event with the device id and referrer source. If
 * parsing yields null, the coroutine returns before touching the UI or logging.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import app.download2.SongUtils
import app.startup.AdController
import com.google.firebase.analytics.FirebaseAnalytics
import com.drake.brv.utils.models
import com.obrenia.music.data.bean.HomeRecentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Parses the discover page data, shows it in the list and logs the discovery event to Firebase.
 */
class DiscoveryLogCoroutine(
    private val text: String,
    private val fragment: DiscoverFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation argument for callers that pass one, but ignores it.
     */
    constructor(text: String, fragment: DiscoverFragment, unused: Continuation<*>?) : this(text, fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        start()
    }


    suspend fun start() {
        val discoveryData = SongUtils.parseMixedModels(text) ?: return

        // A refreshed feed replaces the one shown; the recent-playlists row keeps its place after the header.
        withContext(Dispatchers.Main) {
            // Reads the recent row from the list currently shown, before that list is replaced.
            val recent = fragment.binding.recyclerView.models?.filterIsInstance<HomeRecentModel>()?.firstOrNull()
            // With three parsed models, the recent row goes to index 1, after the first item; with
            // an empty feed, minOf gives 0 and it becomes the only item.
            if (recent != null) discoveryData.add(minOf(1, discoveryData.size), recent)
            fragment.binding.recyclerView.models = discoveryData
        }

        // Logging errors are caught and written to logcat, so a failure here does not undo the
        // list update above.
        try {
            val bundle = Bundle()
            bundle.putString(
                "device",
                country.detect.AdController.getAndroidId(AdController.application)
            )
            bundle.putString("user", AdController.referrerSource)
            FirebaseAnalytics.getInstance(AdController.application)
                .logEvent("discovery_IM", bundle)
            // The logcat line drops the word Bundle from the bundle's string form.
            Log.i("logEvent", "discovery_IM   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }
}
