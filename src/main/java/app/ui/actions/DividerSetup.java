package app.ui.actions;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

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
        DefaultDecoration divider = (DefaultDecoration) receiver;
        vi.j.f(divider, "$this$divider");
        divider.orientation = DividerOrientation.VERTICAL;
        divider.startVisible = false;
        divider.endVisible = true;
        divider.setDivider(15, true);
        return hi.a0_2.a;
    }
}
