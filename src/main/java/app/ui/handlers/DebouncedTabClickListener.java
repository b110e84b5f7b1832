/*
 * Switches the local music pager to its second page when the given tab view is clicked, ignoring
 * repeated clicks that come too soon after the last accepted one.
 */
package app.ui.handlers;

import android.view.View;


import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.FragmentLocalBinding;
import ads.ClickDebouncer;

public final class DebouncedTabClickListener implements View.OnClickListener {
    public final View target;
    public final LocalMusicFragment fragment;

    public DebouncedTabClickListener(ShapeTextView view, LocalMusicFragment fragment) {
        this.target = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.target.getTag();
        // With no Long tag yet, the last time counts as 0, so the first click always passes.
        // Example: an accepted click at 1000 ms and a second at 1500 ms gives 500, which is
        // ignored; a third at 1900 ms gives 900 and passes.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800L) {
            // Only accepted clicks pass their time to tagClickTime, so ignored clicks do not
            // extend the wait.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            ((FragmentLocalBinding) this.fragment.getBinding()).viewpager2.setCurrentItem(1);
        }
    }
}
