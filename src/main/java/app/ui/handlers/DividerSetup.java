package app.ui.handlers;

/**
 * One shared instance applies the same fixed settings to every divider it is given.
 */
public final class DividerSetup extends vi.l_2 implements ui.l_2 {
    public static final DividerSetup INSTANCE = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        g7.d_2 divider = (g7.d_2) o;
        vi.j.f(divider, "$this$divider");
        // These values are constants, so each configured divider comes out the same.
        divider.d = 3;
        divider.b = true;
        divider.c = true;
        divider.h(14);
        return hi.a0_2.a;
    }
}
