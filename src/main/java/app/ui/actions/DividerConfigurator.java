package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConfigurator extends Lambda implements Function1 {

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
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.d = 2;
        divider.b = false;
        divider.c = true;
        divider.h(15);
        return Unit.INSTANCE;
    }
}
