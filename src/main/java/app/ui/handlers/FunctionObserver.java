/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each changed value to it,
 * discarding the result.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        // Two wrappers count as equal when both expose the same function delegate, and hashCode
        // follows that delegate to stay consistent with equals.
        if((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
