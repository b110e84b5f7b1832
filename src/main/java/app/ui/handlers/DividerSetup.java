package app.ui.handlers;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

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
        DefaultDecoration divider = (DefaultDecoration) o;
        vi.j.f(divider, "$this$divider");
        // These values are constants, so each configured divider comes out the same.
        divider.orientation = DividerOrientation.GRID;
        divider.startVisible = true;
        divider.endVisible = true;
        divider.setDivider(14, true);
        return hi.a0_2.a;
    }
}
