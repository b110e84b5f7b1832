package app.ui.actions;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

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
        DefaultDecoration divider = (DefaultDecoration) obj;
        vi.j.f(divider, "$this$divider");
        divider.orientation = DividerOrientation.VERTICAL;
        divider.startVisible = false;
        divider.endVisible = true;
        divider.setDivider(15, true);
        return hi.a0_2.a;
    }
}
