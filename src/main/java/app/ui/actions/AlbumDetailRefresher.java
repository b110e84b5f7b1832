package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import ui.p_2;
import vi.l_2;

public final class AlbumDetailRefresher extends l_2 implements p_2 {

    public final AlbumDetailActivity activity;
    public final String key;

    public AlbumDetailRefresher(AlbumDetailActivity $activity, String $key) {
        super(2);
        this.activity = $activity;
        this.key = $key;
    }

    @Override
    public final Object i(Object o, Object o1) {
        StateLayout $this$onRefresh = (StateLayout) o;
        vi.j.f($this$onRefresh, "$this$onRefresh");
        // Each refresh starts a new AlbumDetailLoader for the same key and gives it the
        // StateLayout that is refreshing.
        ba.f_2.j0(activity,
                ml.s0_2.c,
                new AlbumDetailLoader(activity, key, $this$onRefresh, null),
                1);
        return hi.a0_2.a;
    }
}
