/*
 * Adapts ArtistQueryHandler to a LiveData Observer. onChanged passes each value straight to the
 * handler, and equality and hashing follow the wrapped handler.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistQueryObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ArtistQueryObserver(ArtistQueryHandler artistQueryHandler) {
        this.callback = artistQueryHandler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal. Two
     * wrappers around one handler therefore match, for example as keys in LiveData's observer map.
     */
    public final boolean equals(Object other) {
        boolean z = false;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return z;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
