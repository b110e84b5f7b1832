/*
 * Configures the divider for album rows: vertical orientation, no divider before the first item,
 * one after the last item, and a width of 15 that the true flag makes density-independent.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

public final class AlbumDividerConfig extends Lambda implements Function1 {
    /**
     * One shared INSTANCE is enough because invoke keeps no state and writes only to the
     * decoration it receives.
     */
    public static final AlbumDividerConfig INSTANCE = new AlbumDividerConfig();

    public AlbumDividerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DefaultDecoration) obj, "$this$divider");
        ((DefaultDecoration) obj).orientation = DividerOrientation.VERTICAL;
        ((DefaultDecoration) obj).startVisible = (false);
        ((DefaultDecoration) obj).endVisible = (true);
        ((DefaultDecoration) obj).setDivider(15, true);
        return Unit.INSTANCE;
    }
}
