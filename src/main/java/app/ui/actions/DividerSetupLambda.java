package app.ui.actions;

import g7.DefaultDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the shared INSTANCE can be reused for every divider setup instead of allocating a
 * new lambda.
 */
public final class DividerSetupLambda extends Lambda implements Function1<DefaultDecoration, Unit> {
    public static final DividerSetupLambda INSTANCE = new DividerSetupLambda();

    public DividerSetupLambda() {
        super(1);
    }

    @Override // ui.Function1
    public final Unit invoke(DefaultDecoration decoration) {
        Intrinsics.checkNotNullParameter(decoration, "$this$divider");
        decoration.d = 1;
        decoration.b = true;
        decoration.c = false;
        decoration.h(10);
        return Unit.INSTANCE;
    }
}
