// Stand-in for Firebase Analytics (not served): keeps the events it is given, in order.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    companion object {
        @JvmField
        val events: MutableList<Pair<String, Bundle>> = Collections.synchronizedList(mutableListOf())
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
