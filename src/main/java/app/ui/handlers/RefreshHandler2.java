/*
 * Runs as a StateLayout refresh callback for SearchFragment. It launches SearchDataCoroutine with
 * the fragment and the StateLayout that fired the refresh.
 */
package app.ui.handlers;

import ads.binder.CoroutineLauncher;

import com.drake.statelayout.StateLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshHandler2 extends Lambda implements Function2 {
    public final SearchFragment fragment2;

    public RefreshHandler2(SearchFragment searchFragment) {
        super(2);
        this.fragment2 = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        Intrinsics.checkNotNullParameter((StateLayout) obj, "$this$onRefresh");
        // invoke returns at once, and the work happens in the coroutine that CoroutineLauncher
        // starts for the fragment.
        CoroutineLauncher.launch(this.fragment2, new SearchDataCoroutine(this.fragment2, (StateLayout) obj, null));
        return Unit.INSTANCE;
    }
}
