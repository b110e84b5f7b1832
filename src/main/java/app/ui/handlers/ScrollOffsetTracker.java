/*
 * Keeps in DiscoverFragment.scrollDistance the largest vertical scroll offset the discover list
 * has reached, updating it on each scroll callback.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollOffsetTracker extends RecyclerView.OnScrollListener {
    public final DiscoverFragment this$0;

    public ScrollOffsetTracker(DiscoverFragment discoverFragment) {
        this.this$0 = discoverFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        DiscoverFragment discoverFragment = this.this$0;
        // Remember the farthest scroll offset reached
        if (computeVerticalScrollOffset >= discoverFragment.scrollDistance) {
            discoverFragment.scrollDistance = computeVerticalScrollOffset;
        }
    }
}
