/*
 * Singleton configuration for a BRV divider: grid layout, dividers also drawn on the start and end
 * edges, and a size of 14 with the flag set so it is read as dp.
 */
package app.ui.handlers;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.annotaion.DividerOrientation;

public final class DividerSetup2 extends Lambda<Unit> implements Function1<DefaultDecoration, Unit> {
    public static final DividerSetup2 INSTANCE = new DividerSetup2();

    public DividerSetup2() {
        super(1);
    }

    @Override
    public Unit invoke(DefaultDecoration defaultDecoration) {
        DefaultDecoration $this$divider = defaultDecoration;
        Intrinsics.checkNotNullParameter($this$divider, "$this$divider");
        // GRID orientation draws dividers both between rows and between columns.
        $this$divider.orientation = DividerOrientation.GRID;
        $this$divider.startVisible = true;
        $this$divider.endVisible = true;
        $this$divider.setDivider(14, true);
        return Unit.INSTANCE;
    }
}
