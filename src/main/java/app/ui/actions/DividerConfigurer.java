/*
 * Configures the list divider through a receiver lambda. The divider runs vertically, is sized 15
 * with its flag set to true, is hidden before the first item and is shown after the last one.
 * INSTANCE is shared because the lambda holds no state.
 */
package app.ui.actions;

import com.drake.brv.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.annotaion.DividerOrientation;

public final class DividerConfigurer extends Lambda implements Function1 {
    public static final DividerConfigurer INSTANCE = new DividerConfigurer();

    public DividerConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultDecoration dividerConfig = (DefaultDecoration) obj;
        Intrinsics.checkNotNullParameter(dividerConfig, "$this$divider");
        dividerConfig.orientation = DividerOrientation.VERTICAL;
        dividerConfig.startVisible = false;
        dividerConfig.endVisible = true;
        dividerConfig.setDivider(15, true);
        return Unit.INSTANCE;
    }
}
