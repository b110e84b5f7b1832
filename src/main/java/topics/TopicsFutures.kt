package topics

import al.l_2
import app.core2.k6_2
import id.n_2
import m4.a_2
import m4.b_2
import m4.f_2
import ml.e_2
import ml.f0_2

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
                e_2.a(f0_2.a(rl.n_2.a), null, {
                    topicsManager.u0(request)
                }, 3)
            )
        }
    }
}
