/*
 * Refresh callback for the artist search StateLayout: each refresh launches a new
 * SearchArtistCoroutine through CoroutineLauncher, tied to the fragment and given the StateLayout
 * that fired.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;

import ads.binder.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistRefreshHandler extends Lambda<Unit> implements Function2<StateLayout, Object, Unit> {
    public final SearchArtistFragment this$0;

    public ArtistRefreshHandler(SearchArtistFragment searchArtistFragment) {
        super(2);
        this.this$0 = searchArtistFragment;
    }

    @Override
    public Unit invoke(StateLayout stateLayout, Object obj) {
        Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
        SearchArtistFragment fragment = this.this$0;
        CoroutineLauncher.launch(fragment, new SearchArtistCoroutine(fragment, stateLayout, null));
        return Unit.INSTANCE;
    }
}
