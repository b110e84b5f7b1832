/*
 * Refresh callback for the song chart's StateLayout. Each refresh launches a ChartsDataLoader
 * through CoroutineLauncher for the activity, passing the StateLayout that was refreshed. The
 * second argument is ignored.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.SongChartActivity;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongChartRefreshHandler extends Lambda implements Function2 {
    public final SongChartActivity activity;

    public SongChartRefreshHandler(SongChartActivity songChartActivity) {
        super(2);
        this.activity = songChartActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateLayout onRefresh = (StateLayout) obj;
        // A null StateLayout throws here, before any loader is launched.
        Intrinsics.checkNotNullParameter(onRefresh, "$this$onRefresh");
        SongChartActivity songChartActivity = this.activity;
        CoroutineLauncher.launch(songChartActivity, new ChartsDataLoader(songChartActivity, onRefresh, null));
        return Unit.INSTANCE;
    }
}
