package app.ui.handlers;

/**
 * Starts OfflineRefreshTask for the offline list fragment when invoked with no arguments.
 */
public final class RefreshAction extends vi.l_2 implements ui.a_2 {
    public final OfflineListFragment fragment;

    public RefreshAction(OfflineListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OfflineListFragment offlineFragment = this.fragment;
        ba.f_2.k0(offlineFragment, null, new OfflineRefreshTask(offlineFragment, null), 3);
        return hi.a0_2.a;
    }
}
