package app.ui.handlers;

import com.obrenia.music.databinding.FragmentDiscoverBinding;

/**
 * Scrolls the discover list back to the top when the observed flag is true.
 */
public final class ScrollToTopObserver extends vi.l_2 implements ui.l_2 {
    public final DiscoverFragment owner;

    public ScrollToTopObserver(DiscoverFragment discoverFragment) {
        super(1);
        this.owner = discoverFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean it = (Boolean) o;
        vi.j.e(it, "it");
        // False is ignored, so only a true value causes a scroll.
        if (it.booleanValue()) {
            ((FragmentDiscoverBinding) this.owner.getBinding()).recyclerView.smoothScrollToPosition(0);
        }
        return hi.a0_2.a;
    }
}
