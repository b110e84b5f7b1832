/*
 * Adapts SwitchStateLambda to a LiveData Observer, forwarding each onChanged value to the wrapped
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(SwitchStateLambda switchStateLambda) {
        this.function = switchStateLambda;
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
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and then only
        // when their delegate functions are equal.
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
