package app.ui.actions;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.ui.activity.AlbumListActivity;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Refresh callback of the album list state layout
public final class AlbumListRefreshAction extends Lambda implements Function2 {
    // Reference to the parent activity
    public final AlbumListActivity activity;

    /**
     * Built with the activity that owns the state layout; each refresh starts its album load on
     * that activity, so one instance serves one screen.
     */
    public AlbumListRefreshAction(AlbumListActivity activity) {
        // Arity 2 matches Function2: the state layout and a second argument that invoke never
        // reads.
        super(2); // Sets number of parameters expected by function
        this.activity = activity; // Stores reference to parent activity
    }

    // Called when the state layout is refreshed
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts first parameter to the state layout
        StateLayout stateLayout = (StateLayout) obj;
        // Checks that required value is not null
        Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
        // Gets reference to parent activity
        AlbumListActivity activity = this.activity;
        // Starts a coroutine that loads the album list
        CoroutineLauncher.launch(activity, new AlbumListLoadContinuation(activity, stateLayout, null));
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
