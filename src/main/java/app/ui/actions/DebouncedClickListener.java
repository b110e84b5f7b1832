/*
 * Debounced back action for CustomDetailActivity: the target view's tag holds the last accepted
 * click time, and an accepted click calls the activity's onBackPressed.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.CustomDetailActivity;
import ads.ClickDebouncer;


public final class DebouncedClickListener implements View.OnClickListener {

    public final View targetView;
    public final CustomDetailActivity activity;

    public DebouncedClickListener(ImageView view, CustomDetailActivity activity) {
        this.targetView = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        Object tag = this.targetView.getTag();
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // A tag that is not a Long, as before any click, counts as time 0, so the first click is
        // accepted.
        long lastTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignores clicks that follow the previous one within 800 ms.
        if (currentTime - lastTime > 800) {
            // Example: after a click accepted at 1000 ms, a click at 1700 is dropped and one at
            // 1900 passes; a gap of exactly 800 is still dropped.
            View clickedView = this.targetView;
            ClickDebouncer.tagClickTime(currentTime, clickedView, it, "it");
            activity.onBackPressed();
        }
    }
}
