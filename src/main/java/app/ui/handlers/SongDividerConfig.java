/*
 * Configures the song list divider for a grid: no divider before the first item, one after the
 * last, and a width of 12 that the true flag makes density-independent.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

public final class SongDividerConfig extends Lambda implements Function1 {
    /**
     * One shared INSTANCE is enough because invoke keeps no state and writes only to the
     * decoration it receives.
     */
    public static final SongDividerConfig INSTANCE = new SongDividerConfig();

    public SongDividerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DefaultDecoration) obj, "$this$divider");
        ((DefaultDecoration) obj).orientation = DividerOrientation.GRID;
        ((DefaultDecoration) obj).startVisible = (false);
        ((DefaultDecoration) obj).endVisible = (true);
        ((DefaultDecoration) obj).setDivider(12, true);
        return Unit.INSTANCE;
    }
}
