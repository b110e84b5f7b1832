package topics

import al.l_2
import app.core2.k6_2
import id.n_2
import m4.a_2
import m4.b_2
import m4.f_2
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

        fun getTopicsAsync(request: a_2): n_2<b_2> {
            return k6_2.f(
                CoroutineScope(Dispatchers.Default).async {
                    topicsManager.u0(request)
                }
            )
        }
    }
}
