/*
 * Click handler for an offline screen tab. After the 800 ms tag debounce, it moves the view pager
 * to page index 2, the third page, since ViewPager2 counts from 0.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.ActivityOfflineBinding;
import com.obrenia.music.ui.activity.OfflineActivity;
import ads.ClickDebouncer;


public final class OfflineSecondTabClickListener implements View.OnClickListener {
    public final OfflineActivity activity;
    public final View view;

    public OfflineSecondTabClickListener(ShapeTextView shapeTextView, OfflineActivity offlineActivity) {
        this.view = shapeTextView;
        this.activity = offlineActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // the view's tag holds the time of the last accepted click
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // A tap 500 ms after the last accepted one is ignored and one 900 ms after passes, so
        // rapid taps don't repeat the page change.
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            ((ActivityOfflineBinding) this.activity.getBinding()).viewpager2.setCurrentItem(2);
        }
    }
}
