/*
 * Turns the suspend getTopics call of a TopicsManager into a Guava ListenableFuture for Java
 * callers. Each call starts an async coroutine on Dispatchers.Default in a new scope and converts
 * the resulting Deferred with the library's internal asListenableFuture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // asListenableFuture is the library's internal helper
package topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManager as l_2
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture as n_2
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as a_2
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as b_2
import androidx.privacysandbox.ads.adservices.topics.TopicsManager as f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal abstract class TopicsFutures {

    private class Api33Ext4JavaImpl(
        topicsManager: f_2
    ) : TopicsFutures() {

        private val topicsManager: l_2

        init {
            this.topicsManager = topicsManager
        }

        /**
         * The scope is created per call and is not kept, so nothing in this class cancels a
         * running request.
         */
        fun getTopicsAsync(request: a_2): n_2<b_2> {
            return (
                CoroutineScope(Dispatchers.Default).async {
                    topicsManager.getTopics(request)
                }
            ).asListenableFuture()
        }
    }
}
