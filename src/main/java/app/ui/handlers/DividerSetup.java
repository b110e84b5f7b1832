/*
 * Configures a list's DefaultDecoration as grid dividers 14 dp wide, drawn between cells and also
 * along the outer start and end edges.
 */
package app.ui.handlers;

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
    public final Object invoke(Object o) {
        DefaultDecoration divider = (DefaultDecoration) o;
        Intrinsics.checkNotNullParameter(divider, "$this$divider");
        divider.orientation = DividerOrientation.GRID;
        divider.startVisible = true;
        divider.endVisible = true;
        // The true flag makes 14 a dp value that the decoration converts to pixels, rather than a
        // raw pixel width.
        divider.setDivider(14, true);
        return Unit.INSTANCE;
    }
}
