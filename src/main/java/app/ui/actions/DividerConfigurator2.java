/*
 * Configures a BRV DefaultDecoration for horizontal dividers, with the start-edge divider shown
 * and the end-edge divider hidden.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

public final class DividerConfigurator2 extends Lambda implements Function1 {
    /**
     * A single shared instance works because invoke keeps no state.
     */
    public static final DividerConfigurator2 INSTANCE = new DividerConfigurator2();

    public DividerConfigurator2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultDecoration divider = (DefaultDecoration) obj;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.orientation = DividerOrientation.HORIZONTAL;
        divider.startVisible = true;
        divider.endVisible = false;
        // The true flag makes setDivider read 23 as dp rather than pixels.
        divider.setDivider(23, true);
        return Unit.INSTANCE;
    }
}
