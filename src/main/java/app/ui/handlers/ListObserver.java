/*
 * Observer for the discover list. Each emitted List is passed, together with the fragment, to a
 * DiscoverListLoader started through CoroutineLauncher.launch on that fragment.
 */
package app.ui.handlers;

import ads.binder.CoroutineLauncher;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListObserver extends Lambda implements Function1 {
    public final DiscoverFragment owner;

    public ListObserver(DiscoverFragment discoverFragment) {
        super(1);
        this.owner = discoverFragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        CoroutineLauncher.launch(this.owner, new DiscoverListLoader(this.owner, list, null));
        return Unit.INSTANCE;
    }
}
