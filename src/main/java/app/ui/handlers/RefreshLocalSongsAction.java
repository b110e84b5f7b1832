/*
 * Function0 that launches a DeleteSongsJob for the owning OfflineListFragment2 on the IO
 * dispatcher through CoroutineLauncher, so the job's work runs off the main thread.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import ads.binder.CoroutineLauncher;

public final class RefreshLocalSongsAction extends Lambda implements Function0 {
    public final OfflineListFragment2 owner;

    public RefreshLocalSongsAction(OfflineListFragment2 fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        OfflineListFragment2 fragment = this.owner;
        int i = OfflineListFragment2.DEFAULT_INDEX;
        // getClass() throws NullPointerException if the fragment is null, before anything is
        // launched.
        fragment.getClass();
        CoroutineLauncher.launch(fragment, Dispatchers.getIO(), new DeleteSongsJob(fragment, null));
        return Unit.INSTANCE;
    }
}
