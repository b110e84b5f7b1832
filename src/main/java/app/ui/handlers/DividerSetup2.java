package app.ui.handlers;

import g7.DefaultDecoration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless divider configuration applied to a DefaultDecoration.
 */
public final class DividerSetup2 extends Lambda implements Function1<DefaultDecoration, Unit> {
    public static final DividerSetup2 INSTANCE = new DividerSetup2();

    public DividerSetup2() {
        super(1);
    }

    @Override
    public Unit invoke(DefaultDecoration defaultDecoration) {
        DefaultDecoration $this$divider = defaultDecoration;
        Intrinsics.checkNotNullParameter($this$divider, "$this$divider");
        $this$divider.d = 3;
        $this$divider.b = true;
        $this$divider.c = true;
        $this$divider.h(14);
        return Unit.INSTANCE;
    }
}
