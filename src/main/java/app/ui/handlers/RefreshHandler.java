package app.ui.handlers;

import com.drake.statelayout.StateLayout;

import ads.binder.CoroutineLauncher;

/**
 * Reloads album search results by launching SearchAlbumLoader with the given StateLayout. The
 * state argument is ignored.
 */
public final class RefreshHandler extends vi.l_2 implements ui.p_2 {
    public final SearchAlbumFragment viewModel;

    public RefreshHandler(SearchAlbumFragment viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object receiver, Object state) {
        StateLayout layout = (StateLayout) receiver;
        SearchAlbumFragment fragment = this.viewModel;
        CoroutineLauncher.launch$default(fragment, null, new SearchAlbumLoader(fragment, layout, null), 3);
        return hi.a0_2.a;
    }
}
