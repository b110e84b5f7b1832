/*
 * Configures the list divider through one shared instance. Dividers run horizontally, one is drawn
 * before the first item and none after the last, and setDivider receives 10 and true. Each call
 * overwrites the same settings, so repeated calls give the same result.
 */
package app.ui.actions;

import com.drake.brv.DefaultDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.annotaion.DividerOrientation;

public final class DividerSetupLambda extends Lambda<Unit> implements Function1<DefaultDecoration, Unit> {
    public static final DividerSetupLambda INSTANCE = new DividerSetupLambda();

    public DividerSetupLambda() {
        super(1);
    }

    @Override // ui.Function1
    public final Unit invoke(DefaultDecoration decoration) {
        Intrinsics.checkNotNullParameter(decoration, "$this$divider");
        decoration.orientation = DividerOrientation.HORIZONTAL;
        decoration.startVisible = true;
        decoration.endVisible = false;
        decoration.setDivider(10, true);
        return Unit.INSTANCE;
    }
}
