/*
 * Configures a list divider for BRV's DefaultDecoration. Lines run in the vertical orientation,
 * there is none before the first item and there is one after the last. setDivider gets 15 with its
 * flag set to true. One shared, stateless INSTANCE is reused wherever this setup is applied.
 */
package app.ui.actions;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerSetup extends Lambda implements Function1 {

    public static final DividerSetup INSTANCE = new DividerSetup();

    public DividerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        DefaultDecoration divider = (DefaultDecoration) receiver;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.orientation = DividerOrientation.VERTICAL;
        divider.startVisible = false;
        divider.endVisible = true;
        divider.setDivider(15, true);
        return Unit.INSTANCE;
    }
}
