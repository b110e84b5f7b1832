/*
 * Builds the home feed by making up to four browse requests in a fixed order and adding each
 * page's extracted items to one shared list. Each request after the first uses a continuation
 * token read from the previous response, so the pages must be fetched one after another. The
 * shared MusicApi.hasError flag and the analytics events record how each page turned out. Callers
 * get whatever pages were gathered before the first exception, so the result can be partial or
 * empty.
 */
package app.network

import android.content.Context

import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse

import io.ktor.client.call.body

internal class HomeFeedLoader(
    private val youTube: MusicApi,
    private val context: Context
) {
    // Loads the home feed and three continuation pages. Each page logs its own outcome;
    // the first failure stops loading and returns what was collected so far.
    suspend operator fun invoke(): List<ItemsPage> {
        // Reset the flag so it reflects only this load. Any page that comes back empty or throws
        // sets it again.
        MusicApi.hasError = false
        val list = mutableListOf<ItemsPage>()

        // The whole response is kept, not just its items, because the next step reads its
        // continuation token from it.
        val response1 = try {
            val response = MusicApi.client.browse(
                YouTubeClient.webRemix,
                browseId = "FEmusic_home"
            ).body<BrowseResponse>()
            // If extractItems returns null, nothing is added or logged and hasError is left
            // unchanged. Loading still goes on to the continuation.
            MusicApi.extractItems(response, ignoreSectionItems = false)?.let {
                if (it.isEmpty()) {
                    AnalyticsLogger.logEvent(context, "youtube_home1_empty", null)
                    MusicApi.hasError = true
                } else {
                    list.addAll(it)
                    AnalyticsLogger.logEvent(context, "youtube_home1_success", null)
                }
            }
            response
        } catch (e: Exception) {
            MusicApi.hasError = true
            AnalyticsLogger.logEvent(context, "youtube_home1_error", e.message)
            // For the first page this returns an empty list, since nothing has been added yet.
            return list
        }

        val response2 = try {
            // The continuation comes from the first page's response even if that page yielded no
            // items.
            val continuation = MusicApi.continuationOf(youTube, response1)
            // This uses the same home browseId as the first request, plus the continuation token
            // from response1.
            val response = MusicApi.client.browse(YouTubeClient.webRemix, browseId = "FEmusic_home", params = null, continuation, null, null, true)
                .body<BrowseResponse>()
            MusicApi.extractItems(
                response,
                ignoreSectionItems = false
            )?.let {
                if (it.isEmpty()) {
                    AnalyticsLogger.logEvent(context, "youtube_home2_empty", null)
                    MusicApi.hasError = true
                } else {
                    list.addAll(it)
                    AnalyticsLogger.logEvent(context, "youtube_home2_success", null)
                }
            }
            response
        } catch (e: Exception) {
            MusicApi.hasError = true
            AnalyticsLogger.logEvent(context, "youtube_home2_error", e.message)
            return list
        }

        val response3 = try {
            // The token is read from response2, so this page depends on the second request having
            // succeeded.
            val continuation = MusicApi.continuationOf(youTube, response2)
            val response = MusicApi.client.browse(YouTubeClient.webRemix, browseId = "FEmusic_home", params = null, continuation, null, null, true)
                .body<BrowseResponse>()
            MusicApi.extractItems(
                response,
                ignoreSectionItems = false
            )?.let {
                if (it.isEmpty()) {
                    AnalyticsLogger.logEvent(context, "youtube_home3_empty", null)
                    MusicApi.hasError = true
                } else {
                    list.addAll(it)
                    AnalyticsLogger.logEvent(context, "youtube_home3_success", null)
                }
            }
            response
        } catch (e: Exception) {
            MusicApi.hasError = true
            AnalyticsLogger.logEvent(context, "youtube_home3_error", e.message)
            return list
        }

        // No later request needs this response, so a failure here is logged and then falls through
        // to the normal return. For example, if pages one to three succeed and this one throws,
        // the list holds those three pages' items.
        try {
            val continuation = MusicApi.continuationOf(youTube, response3)
            val response4 = MusicApi.client.browse(YouTubeClient.webRemix, browseId = "FEmusic_home", params = null, continuation, null, null, true)
                .body<BrowseResponse>()
            MusicApi.extractItems(
                response4,
                ignoreSectionItems = false
            )?.let {
                if (it.isEmpty()) {
                    AnalyticsLogger.logEvent(context, "youtube_home4_empty", null)
                    MusicApi.hasError = true
                } else {
                    list.addAll(it)
                    AnalyticsLogger.logEvent(context, "youtube_home4_success", null)
                }
            }
        } catch (e: Exception) {
            MusicApi.hasError = true
            AnalyticsLogger.logEvent(context, "youtube_home4_error", e.message)
        }
        return list
    }
}
