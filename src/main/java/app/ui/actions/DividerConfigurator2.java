package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single shared INSTANCE can serve every list. It only sets values on the
 * divider it receives.
 */
public final class DividerConfigurator2 extends Lambda implements Function1 {
    public static final DividerConfigurator2 INSTANCE = new DividerConfigurator2();

    public DividerConfigurator2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        g7.d_2 divider = (g7.d_2) obj;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.d = 1;
        divider.b = true;
        divider.c = false;
        divider.h(23);
        return Unit.INSTANCE;
    }
}
