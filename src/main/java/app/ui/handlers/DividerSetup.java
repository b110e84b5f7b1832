package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance applies the same fixed settings to every divider it is given.
 */
public final class DividerSetup extends Lambda implements Function1 {
    public static final DividerSetup INSTANCE = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        g7.d_2 divider = (g7.d_2) o;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        // These values are constants, so each configured divider comes out the same.
        divider.d = 3;
        divider.b = true;
        divider.c = true;
        divider.h(14);
        return Unit.INSTANCE;
    }
}
