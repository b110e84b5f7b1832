/*
 * Refresh callback for the import screen's StateLayout. It starts a network lifecycle scope tied
 * to the activity that runs ImportDataLoader. Through catchWith it attaches an ImportErrorHandler
 * built with the same layout and activity, so errors from that scope go to the handler.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.ImportActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImportRefresher extends Lambda implements Function2 {

    public final ImportActivity activity;

    public ImportRefresher(ImportActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        StateLayout $this$onRefresh = (StateLayout) o;
        Intrinsics.checkNotNullParameter($this$onRefresh, "$this$onRefresh");
        // The two nulls stand for optional arguments that mask 3 marks as omitted, so the library
        // defaults apply to them.
        com.drake.net.utils.ScopeKt.scopeNetLife$default(
                activity,
                null, null,
                new ImportDataLoader($this$onRefresh, activity, null),
                3, null).catchWith(new ImportErrorHandler($this$onRefresh, activity));

        return Unit.INSTANCE;
    }
}
