/*
 * Refresh callback for the song search StateLayout: each refresh launches a new
 * SearchSongCoroutine through CoroutineLauncher, tied to the fragment and given the StateLayout
 * that fired.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;

import ads.binder.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongRefreshHandler extends Lambda<Unit> implements Function2<StateLayout, Object, Unit> {
    public final SearchSongFragment this$0;

    public SongRefreshHandler(SearchSongFragment searchSongFragment) {
        super(2);
        this.this$0 = searchSongFragment;
    }

    @Override
    public Unit invoke(StateLayout stateLayout, Object obj) {
        Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
        SearchSongFragment fragment = this.this$0;
        CoroutineLauncher.launch(fragment, new SearchSongCoroutine(fragment, stateLayout, null));
        return Unit.INSTANCE;
    }
}
