/*
 * Shared BRV divider settings: VERTICAL orientation, no divider before the first item, one after
 * the last, and thickness 15 with the dp flag set. INSTANCE is reused because the lambda holds no
 * state.
 */
package app.ui.actions;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConfigurator extends Lambda implements Function1 {

    public static final DividerConfigurator INSTANCE = new DividerConfigurator();

    public DividerConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultDecoration divider = (DefaultDecoration) obj;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.orientation = DividerOrientation.VERTICAL;
        divider.startVisible = false;
        divider.endVisible = true;
        divider.setDivider(15, true);
        return Unit.INSTANCE;
    }
}
