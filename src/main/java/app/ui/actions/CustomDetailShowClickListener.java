/*
 * Switches the custom detail screen into edit mode by calling setEditMode(true) when the button is
 * clicked, ignoring clicks within 800 ms of the Long time in the button's tag.
 */
package app.ui.actions;

import android.view.View;

import ads.ClickDebouncer;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.activity.CustomDetailActivity;

public final class CustomDetailShowClickListener implements View.OnClickListener {

    public final CustomDetailActivity activity;

    public CustomDetailShowClickListener(ShapeTextView $view, CustomDetailActivity $activity) {
        this.view = $view;
        this.activity = $activity;
    }

    public final View view;

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object last = view.getTag();
        Long lastTime = last instanceof Long ? (Long) last : null;
        // Nothing here turns edit mode off; a missing or non-Long tag counts as 0, so the first
        // click always passes.
        if (now - (lastTime != null ? lastTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(now, view, it, "it");
            activity.setEditMode(true);
        }
    }
}
