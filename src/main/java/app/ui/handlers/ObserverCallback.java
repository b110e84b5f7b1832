/*
 * Wraps a Function1 as a LiveData Observer: each change goes straight to the wrapped function.
 * Equality and hashing follow that function, so two wrappers around the same function compare
 * equal.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallback implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override // vi.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override // r1.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Another object matches only if it is both an Observer and a FunctionAdapter and its
        // delegate equals this one's; null and anything else are unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
