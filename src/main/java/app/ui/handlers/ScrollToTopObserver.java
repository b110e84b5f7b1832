/*
 * Observer that smoothly scrolls the discover list back to its first row whenever it receives
 * true. A false value changes nothing.
 */
package app.ui.handlers;

import com.obrenia.music.databinding.FragmentDiscoverBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollToTopObserver extends Lambda implements Function1 {
    public final DiscoverFragment owner;

    public ScrollToTopObserver(DiscoverFragment discoverFragment) {
        super(1);
        this.owner = discoverFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean it = (Boolean) o;
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            ((FragmentDiscoverBinding) this.owner.getBinding()).recyclerView.smoothScrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
