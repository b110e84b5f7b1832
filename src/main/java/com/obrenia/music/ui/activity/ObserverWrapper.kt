/*
 * Wraps a one-argument function as a LiveData Observer and passes each new value to it. Equality
 * and hashing use the wrapped function, so two wrappers around the same function compare equal.
 */
package com.obrenia.music.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to the LiveData observer interface
class ObserverWrapper(private val inner: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        inner(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.inner
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is Observer<*> && obj is FunctionAdapter) {
            return this.inner == (obj as FunctionAdapter).functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return inner.hashCode()
    }
}
