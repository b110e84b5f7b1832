package app.ui.handlers;

/**
 * Observer wrapper whose equality and hash come from the wrapped function.
 */
public final class LiveDataObserverAdapter implements r1.a0_2, vi.f_2 {
    public final ui.l_2 function;

    public LiveDataObserverAdapter(SwitchStateLambda switchStateLambda) {
        this.function = switchStateLambda;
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
        // The other object must implement both interfaces. A plain observer wrapping the same
        // function is not equal.
        if (!(obj instanceof r1.a0_2) || !(obj instanceof vi.f_2)) {
            return false;
        }
        return vi.j.a(this.function, ((vi.f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
