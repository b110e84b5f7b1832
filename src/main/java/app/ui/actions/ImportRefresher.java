package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.ImportActivity;

import ui.p_2;
import vi.l_2;

public final class ImportRefresher extends l_2 implements p_2 {

    public final ImportActivity activity;

    public ImportRefresher(ImportActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object i(Object o, Object o1) {
        StateLayout $this$onRefresh = (StateLayout) o;
        vi.j.f($this$onRefresh, "$this$onRefresh");
        // The value j0 returns gets an ImportErrorHandler bound to the same StateLayout and
        // activity.
        ba.f_2.j0(
                activity,
                null,
                new ImportDataLoader($this$onRefresh, activity, null),
                3).a = new ImportErrorHandler($this$onRefresh, activity);

        return hi.a0_2.a;
    }
}
