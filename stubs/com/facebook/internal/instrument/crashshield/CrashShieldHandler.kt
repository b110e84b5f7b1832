// Stand-in for the Facebook SDK's crash shield (not served): an object that threw is marked and
// its guarded calls are skipped from then on.
package com.facebook.internal.instrument.crashshield

import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun isObjectCrashing(o: Any) = o in crashing

    @JvmStatic
    fun handleThrowable(e: Throwable?, o: Any) {
        crashing += o
    }
}
