/*
 * Debounced click listener that switches CustomDetailActivity out of edit mode.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.activity.CustomDetailActivity;
import ads.ClickDebouncer;


public final class CustomDetailClickListener implements View.OnClickListener {
    public final View view;
    public final CustomDetailActivity activity;
    public CustomDetailClickListener(ShapeTextView shapeTextView, CustomDetailActivity customDetailActivity) {
        this.view = shapeTextView;
        this.activity = customDetailActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // Only taps more than 800 ms after the time kept in the view's tag turn edit mode off.
        // Repeated taps would only set false again anyway.
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            this.activity.setEditMode(false);
        }
    }
}
