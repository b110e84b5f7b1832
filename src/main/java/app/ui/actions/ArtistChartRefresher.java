package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.ArtistChartActivity;

import ui.p_2;
import vi.l_2;

public final class ArtistChartRefresher extends l_2 implements p_2 {

    public final ArtistChartActivity activity;

    public ArtistChartRefresher(ArtistChartActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object i(Object o, Object o1) {
        StateLayout $this$onRefresh = (StateLayout) o;
        vi.j.f($this$onRefresh, "$this$onRefresh");
        // Each refresh starts a new ArtistChartLoader with the StateLayout that is refreshing. It
        // passes null where AlbumDetailRefresher passes ml.s0_2.c.
        ba.f_2.j0(activity,
                null,
                new ArtistChartLoader(activity, $this$onRefresh, null),
                3);
        return hi.a0_2.a;
    }
}
