/*
 * Configures a list divider as a grid divider with the edge dividers shown.
 */
package app.ui.actions;

import com.drake.brv.DefaultDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.annotaion.DividerOrientation;

public final class DividerConfigurer2 extends Lambda implements Function1 {
    public static final DividerConfigurer2 INSTANCE = new DividerConfigurer2();

    public DividerConfigurer2() {
        super(1);
    }

    @Override // ui.Function1
    public final Object invoke(Object dividerConfig) {
        DefaultDecoration dividerConfig2 = (DefaultDecoration) dividerConfig;
        Intrinsics.checkNotNullParameter(dividerConfig2, "$this$divider");
        // GRID orientation draws dividers between both rows and columns; startVisible and
        // endVisible add them along the outer edges as well.
        dividerConfig2.orientation = DividerOrientation.GRID;
        dividerConfig2.startVisible = true;
        dividerConfig2.endVisible = true;
        // The width 14 is passed with the flag set to true, which setDivider reads as dp rather
        // than pixels.
        dividerConfig2.setDivider(14, true);
        return Unit.INSTANCE;
    }
}
