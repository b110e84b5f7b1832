package app.ui.handlers;

import ads.binder.CoroutineLauncher;
import java.util.List;

/**
 * Reacts to each new list by starting a separate load that carries that list.
 */
public final class ListObserver extends vi.l_2 implements ui.l_2 {
    public final DiscoverFragment owner;

    public ListObserver(DiscoverFragment discoverFragment) {
        super(1);
        this.owner = discoverFragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        // A new job is launched for every emission, so a quick run of updates starts several
        // loads.
        CoroutineLauncher.launch$default(this.owner, null, new DiscoverListLoader(this.owner, list, null), 3);
        return hi.a0_2.a;
    }
}
