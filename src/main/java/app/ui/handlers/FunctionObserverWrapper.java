package app.ui.handlers;

/**
 * Adapts a one-argument function into an observer callback.
 */
public final class FunctionObserverWrapper implements r1.a0_2, vi.f_2 {
    public final ui.l_2 function;

    public FunctionObserverWrapper(SearchQueryObserver observer) {
        this.function = observer;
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
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap the same function, which matches hashCode.
        return obj instanceof r1.a0_2 && obj instanceof vi.f_2 ? vi.j.a(this.function, ((vi.f_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
