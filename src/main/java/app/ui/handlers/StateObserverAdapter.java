package app.ui.handlers;

/**
 * Wraps a function-style handler so it can be registered as an observer. Each value is passed
 * straight to it.
 */
public final class StateObserverAdapter implements r1.a0_2, vi.f_2 {
    public final ui.l_2 handler;

    public StateObserverAdapter(ui.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final ui.l_2 a() {
        return this.handler;
    }

    @Override
    public final void b(Object value) {
        this.handler.invoke(value);
    }

    /**
     * Equality and hash follow only the wrapped handler, so two wrappers of one handler are equal.
     * Both interfaces are required for a match.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof r1.a0_2) && (obj instanceof vi.f_2)) {
            return vi.j.a(this.handler, ((vi.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
