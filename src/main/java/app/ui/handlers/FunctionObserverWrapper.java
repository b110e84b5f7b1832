package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function into an observer callback.
 */
public final class FunctionObserverWrapper implements r1.a0_2, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(SearchQueryObserver observer) {
        this.function = observer;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap the same function, which matches hashCode.
        return obj instanceof r1.a0_2 && obj instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
