package app.ui.actions;

public final class DividerConfigurator extends vi.l_2 implements ui.l_2 {

    /**
     * Shared instance with no state, so every call applies the same fixed divider settings.
     */
    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        g7.d_2 divider = (g7.d_2) obj;
        vi.j.f(divider, "$this$divider");
        divider.d = 2;
        divider.b = false;
        divider.c = true;
        divider.h(15);
        return hi.a0_2.a;
    }
}
