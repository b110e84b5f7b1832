/*
 * A click listener that ignores taps arriving within 800 ms of the last accepted one. Otherwise it
 * switches the local-music fragment's view pager to page index 2. The last accepted time lives as
 * a Long in the view's tag.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.FragmentLocalBinding;
import ads.ClickDebouncer;


public final class DebouncedClickListener implements View.OnClickListener {

    public final View view;

    public final LocalMusicFragment fragment;

    public DebouncedClickListener(ShapeTextView view, LocalMusicFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View targetView) {
        long currentTime = System.currentTimeMillis();
        View view2 = this.view;

        final Object tag = view2.getTag();
        final Long value = tag instanceof Long ? (Long) tag : null;
        final long longValue = value != null ? value.longValue() : 0L;
        // Example: with the tag at 10,000 and a tap at 10,500, the difference is 500 and the tap
        // is dropped; a tap at 10,900 passes. A missing or non-Long tag counts as 0.
        if (currentTime - longValue > 800L) {
            ClickDebouncer.tagClickTime(currentTime, view2, targetView, "it");
            ((FragmentLocalBinding) fragment.getBinding()).viewpager2.setCurrentItem(2);
        }
    }
}
