package app.ui.actions;

/**
 * Holds no state and sets every divider field on each call, so the shared INSTANCE can be reused.
 */
public final class DividerSetup extends vi.l_2 implements ui.l_2 {

    public static final DividerSetup INSTANCE = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        g7.d_2 divider = (g7.d_2) receiver;
        vi.j.f(divider, "$this$divider");
        divider.d = 2;
        divider.b = false;
        divider.c = true;
        divider.h(15);
        return hi.a0_2.a;
    }
}
