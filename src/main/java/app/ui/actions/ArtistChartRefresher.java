/*
 * Refresh callback for the artist chart StateLayout. Each refresh launches an ArtistChartLoader
 * for the activity through CoroutineLauncher and hands it the refreshing layout. Unlike
 * AlbumDetailRefresher, it uses the launch overload that takes no dispatcher.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.ArtistChartActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ads.binder.CoroutineLauncher;

public final class ArtistChartRefresher extends Lambda implements Function2 {

    public final ArtistChartActivity activity;

    public ArtistChartRefresher(ArtistChartActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument, the StateLayout being refreshed, is read.
        StateLayout $this$onRefresh = (StateLayout) o;
        Intrinsics.checkNotNullParameter($this$onRefresh, "$this$onRefresh");
        CoroutineLauncher.launch(activity, new ArtistChartLoader(activity, $this$onRefresh, null));
        return Unit.INSTANCE;
    }
}
