package app.ui.handlers;

/**
 * Wraps a function as an observer. Equality and hash follow the wrapped function, so two wrappers
 * of the same function are equal.
 */
public final class LiveDataObserverWrapper implements r1.a0_2, vi.f_2 {
    public final ui.l_2 function;

    public LiveDataObserverWrapper(ui.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final ui.l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof r1.a0_2) && (other instanceof vi.f_2) && vi.j.a(this.function, ((vi.f_2) other).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
