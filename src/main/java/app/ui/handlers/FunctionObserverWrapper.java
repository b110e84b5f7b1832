/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by sending each new value to the
 * function. It also exposes that function as its delegate.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(SearchQueryObserver observer) {
        this.function = observer;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash code both follow the wrapped function, so two wrappers around the
        // same function count as the same observer, for example when an observer is removed from
        // LiveData.
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
