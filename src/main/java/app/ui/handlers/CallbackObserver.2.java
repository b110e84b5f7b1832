package app.ui.handlers;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a callback as an Observer. Equality follows the wrapped callback, so two wrappers of one
 * function count as the same observer.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public CallbackObserver(Function1 callbackFunction) {
        this.callback = callbackFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the callback to stay consistent with equals.
        return this.callback.hashCode();
    }
}
