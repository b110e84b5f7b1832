/*
 * Refresh callback for a StateLayout on the album detail screen. Each call launches an
 * AlbumDetailLoader on the IO dispatcher through CoroutineLauncher, scoped to the activity. The
 * loader gets the stored key and the layout that is refreshing.
 */
package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import ads.binder.CoroutineLauncher;

public final class AlbumDetailRefresher extends Lambda implements Function2 {

    public final AlbumDetailActivity activity;
    /**
     * Passed unchanged to every loader this refresher starts, so all refreshes load the same
     * album.
     */
    public final String key;

    public AlbumDetailRefresher(AlbumDetailActivity $activity, String $key) {
        super(2);
        this.activity = $activity;
        this.key = $key;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument, the refreshing StateLayout, is used; the second is ignored.
        StateLayout $this$onRefresh = (StateLayout) o;
        Intrinsics.checkNotNullParameter($this$onRefresh, "$this$onRefresh");
        CoroutineLauncher.launch(activity, Dispatchers.getIO(), new AlbumDetailLoader(activity, key, $this$onRefresh, null));
        return Unit.INSTANCE;
    }
}
