/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is handed straight to the
 * function. Equality and hash code come from the wrapped function.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(Function1 function1) {
        this.function = function1;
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
    public final boolean equals(Object other) {
        // Two wrappers around the same function compare equal, so LiveData treats them as one
        // observer. Adding a second one is a duplicate, and removing either removes the
        // registration.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal wrappers share the function, so they hash the same.
        return this.function.hashCode();
    }
}
