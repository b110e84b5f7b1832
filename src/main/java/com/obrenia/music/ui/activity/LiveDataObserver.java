/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to the wrapped callback.
 */
package com.obrenia.music.ui.activity;

import app.ui.actions.LocalTabVisibilityLambda;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserver(LocalTabVisibilityLambda localTabVisibilityLambda) {
        this.callback = localTabVisibilityLambda;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter counts as equal when it wraps an
     * equal callback. hashCode uses the callback's hash, so equal adapters also hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
