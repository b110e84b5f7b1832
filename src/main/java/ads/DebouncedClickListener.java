/*
 * Closes the ad activity without a transition animation when its close view is clicked, ignoring
 * clicks that come within 800 ms of the last accepted one.
 */
package ads;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ad.FnavActivity;

public final class DebouncedClickListener implements View.OnClickListener {

    public final View closeView;
    public final FnavActivity activity;

    public DebouncedClickListener(ImageView imageView, FnavActivity fnavActivity) {
        this.closeView = imageView;
        this.activity = fnavActivity;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.closeView.getTag();
        // The time of the last accepted click is stored as the view's tag; with no Long tag yet,
        // zero is used, so the first click always passes.
        Long lastClickTime = (tag instanceof Long) ? (Long) tag : null;
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.closeView, it, "it");
            int i = FnavActivity.DEFAULT_FLAG;
            this.activity.finish();
            this.activity.overridePendingTransition(0, 0);
        }
    }
}
