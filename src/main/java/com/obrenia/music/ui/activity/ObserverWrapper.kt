package com.obrenia.music.ui.activity

import r1.a0_2
import vi.f_2

// Adapts a function to the LiveData observer interface
class ObserverWrapper(private val inner: (Any?) -> Unit) : a0_2<Any?>, f_2 {
    override fun b(value: Any?) {
        inner(value)
    }

    /**
     * Exposes the wrapped function for equality checks.
     */
    override fun a(): Function<*> {
        return this.inner
    }

    /**
     * Wrappers around the same function compare equal; hashCode matches this.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is a0_2<*> && obj is f_2) {
            return this.inner == (obj as f_2).a()
        }
        return false
    }

    override fun hashCode(): Int {
        return inner.hashCode()
    }
}
