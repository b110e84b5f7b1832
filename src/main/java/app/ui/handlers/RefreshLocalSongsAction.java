package app.ui.handlers;

/**
 * Launches a DeleteSongsJob for the owning list fragment each time it is invoked.
 */
public final class RefreshLocalSongsAction extends vi.l_2 implements ui.a_2 {
    public final OfflineListFragment2 owner;

    public RefreshLocalSongsAction(OfflineListFragment2 fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        OfflineListFragment2 fragment = this.owner;
        int i = OfflineListFragment2.DEFAULT_INDEX;
        fragment.getClass();
        ba.f_2.k0(fragment, ml.s0_2.c, new DeleteSongsJob(fragment, null), 1);
        return hi.a0_2.a;
    }
}
