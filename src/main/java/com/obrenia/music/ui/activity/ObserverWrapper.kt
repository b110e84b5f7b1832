package com.obrenia.music.ui.activity

import r1.a0_2
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to the LiveData observer interface
class ObserverWrapper(private val inner: (Any?) -> Unit) : a0_2<Any?>, FunctionAdapter {
    override fun b(value: Any?) {
        inner(value)
    }

    /**
     * Exposes the wrapped function for equality checks.
     */
    override fun getFunctionDelegate(): Function<*> {
        return this.inner
    }

    /**
     * Wrappers around the same function compare equal; hashCode matches this.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is a0_2<*> && obj is FunctionAdapter) {
            return this.inner == (obj as FunctionAdapter).functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return inner.hashCode()
    }
}
