/*
 * Refresh callback for the search album screen's StateLayout. Each call launches a new
 * SearchAlbumLoader through CoroutineLauncher, given the fragment and the layout.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;

import ads.binder.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RefreshHandler extends Lambda implements Function2 {
    public final SearchAlbumFragment viewModel;

    public RefreshHandler(SearchAlbumFragment viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object state) {
        StateLayout layout = (StateLayout) receiver;
        SearchAlbumFragment fragment = this.viewModel;
        CoroutineLauncher.launch(fragment, new SearchAlbumLoader(fragment, layout, null));
        return Unit.INSTANCE;
    }
}
