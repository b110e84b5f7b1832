package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state and sets every divider field on each call, so the shared INSTANCE can be reused.
 */
public final class DividerSetup extends Lambda implements Function1 {

    public static final DividerSetup INSTANCE = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        g7.d_2 divider = (g7.d_2) receiver;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.d = 2;
        divider.b = false;
        divider.c = true;
        divider.h(15);
        return Unit.INSTANCE;
    }
}
