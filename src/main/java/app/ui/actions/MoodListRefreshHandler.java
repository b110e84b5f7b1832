/*
 * Refresh callback for the mood list's StateLayout. Each refresh launches a MoodListLoader through
 * CoroutineLauncher for the activity, handing it the StateLayout that was refreshed. The second
 * argument is ignored.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.MoodListActivity;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoodListRefreshHandler extends Lambda implements Function2 {
    public final MoodListActivity activity;

    public MoodListRefreshHandler(MoodListActivity moodListActivity) {
        super(2);
        this.activity = moodListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateLayout onRefresh = (StateLayout) obj;
        Intrinsics.checkNotNullParameter(onRefresh, "$this$onRefresh");
        // A null StateLayout has already thrown on the check above, so no loader is launched for
        // it.
        MoodListActivity moodListActivity = this.activity;
        CoroutineLauncher.launch(moodListActivity, new MoodListLoader(moodListActivity, onRefresh, null));
        return Unit.INSTANCE;
    }
}
