// Stand-in for me.everything overscroll-decor (not served): tells the decorator whether the
// RecyclerView sits at its first or last position.
package me.everything.android.ui.overscroll.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewOverScrollDecorAdapter {
    final RecyclerView view;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView view) {
        this.view = view;
    }

    public RecyclerView getView() { return view; }
    public boolean isInAbsoluteStart() { return !view.canScrollHorizontally(-1); }
    public boolean isInAbsoluteEnd() { return !view.canScrollHorizontally(1); }
}
