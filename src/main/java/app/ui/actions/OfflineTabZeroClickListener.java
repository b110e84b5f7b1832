/*
 * Moves the offline screen's ViewPager2 to page 0 when a tab button is clicked, ignoring clicks
 * within 800 ms of the Long time held in that button's tag.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.ActivityOfflineBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import ads.ClickDebouncer;

public final class OfflineTabZeroClickListener implements View.OnClickListener {

    public final OfflineActivity activity;

    public OfflineTabZeroClickListener(ShapeTextView $view, OfflineActivity $activity) {
        this.view = $view;
        this.activity = $activity;
    }

    public final View view;

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object last = view.getTag();
        Long lastTime = last instanceof Long ? (Long) last : null;
        // A missing or non-Long tag counts as 0, so the first click switches pages; with a tag of
        // 3000, a click at 3500 is ignored and one at 3900 goes to page 0.
        if (now - (lastTime != null ? lastTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(now, view, it, "it");
            ((ActivityOfflineBinding) activity.getBinding()).viewpager2.setCurrentItem(0);
        }
    }
}
