package app.ui.actions;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton that sets fixed divider settings on the DefaultDecoration it receives. The
 * receiver is changed in place.
 */
public final class DividerConfigurer extends Lambda implements Function1 {
    public static final DividerConfigurer INSTANCE = new DividerConfigurer();

    public DividerConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultDecoration dividerConfig = (DefaultDecoration) obj;
        Intrinsics.f(dividerConfig, "$this$divider");
        dividerConfig.d = 2;
        dividerConfig.b = false;
        dividerConfig.c = true;
        dividerConfig.h(15);
        return Unit.INSTANCE;
    }
}
