/*
 * Refresh callback for the song list's StateLayout. Each refresh launches a SongListDataLoader,
 * built with the activity and that same StateLayout, through CoroutineLauncher, and then returns
 * Unit.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.SongListActivity;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongListRefreshHandler extends Lambda implements Function2 {
    public final SongListActivity activity;

    public SongListRefreshHandler(SongListActivity songListActivity) {
        super(2);
        this.activity = songListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateLayout stateLayout = (StateLayout) obj;
        // Fails before anything is launched if the layout is null.
        Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
        SongListActivity songListActivity = this.activity;
        CoroutineLauncher.launch(songListActivity, new SongListDataLoader(songListActivity, stateLayout, null));
        return Unit.INSTANCE;
    }
}
