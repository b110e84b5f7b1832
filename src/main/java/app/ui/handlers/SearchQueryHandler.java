/*
 * Takes a query string and launches DiscoveryLogCoroutine with it and the DiscoverFragment on the
 * IO dispatcher through CoroutineLauncher. It returns at once without waiting for that work.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ads.binder.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

public final class SearchQueryHandler extends Lambda implements Function1 {
    
    public final DiscoverFragment fragment;

    public SearchQueryHandler(DiscoverFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(String query) {
        DiscoverFragment fragment = this.fragment;
        CoroutineLauncher.launch(fragment, Dispatchers.getIO(), new DiscoveryLogCoroutine(query, fragment, null));
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke(((String)p1));
        return Unit.INSTANCE;
    }
}
