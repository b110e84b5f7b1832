/*
 * Starts a coroutine, launched through CoroutineLauncher with the offline list fragment as its
 * owner, that runs a DownloadListDeleteJob for that fragment each time the action is invoked.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ads.binder.CoroutineLauncher;

public final class RefreshAction extends Lambda implements Function0 {
    public final OfflineListFragment fragment;

    public RefreshAction(OfflineListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OfflineListFragment offlineFragment = this.fragment;
        CoroutineLauncher.launch(offlineFragment, new DownloadListDeleteJob(offlineFragment, null));
        return Unit.INSTANCE;
    }
}
