/*
 * Adapts a Kotlin Function1 into a LiveData Observer: onChanged forwards each value to the wrapped
 * handler. Equality and hash follow the handler, so two adapters around the same Function1 compare
 * equal.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class StateObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 handler;

    public StateObserverAdapter(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only other instances of this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
