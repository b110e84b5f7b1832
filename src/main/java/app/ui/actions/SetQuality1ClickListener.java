/*
 * Selects cellular play quality 1 from its option row. After an 800 ms debounce on the view's tag,
 * it stores 1 in the quality preference and tells the activity whether the stored value changed.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.ui.activity.PlayQualityActivity;

import app.discover.AppPrefs;
import ads.ClickDebouncer;

/**
 * PlayQualityActivity 中画质选项 1 的点击监听, 800ms 内的重复点击被忽略。
 */
public final class SetQuality1ClickListener implements View.OnClickListener {

    public final View view; // tag holds last-click Long for dedup
    public final PlayQualityActivity activity;

    public SetQuality1ClickListener(ShapeConstraintLayout container1Quality1, PlayQualityActivity activity) {
        this.view = container1Quality1;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        Object tagObj = view.getTag();
        Long lastClickTime = (tagObj instanceof Long) ? (Long) tagObj : null;
        long elapsed = currentTime - (lastClickTime != null ? lastClickTime : 0L);
        // A missing tag counts as 0, so the first tap passes.
        if (elapsed > 800) {
            ClickDebouncer.tagClickTime(currentTime, view, v, "it");
            Integer cur = (Integer) AppPrefs.INSTANCE.getCellularPlayQuality2().getValue();
            // changed is true when nothing is stored or the stored value differs. For example,
            // stored 2 gives true and stored 1 gives false.
            boolean changed = (cur == null || cur != 1);
            // The value is written even when it is already 1.
            AppPrefs.INSTANCE.getCellularPlayQuality2().setValue(1);
            // The activity receives the changed flag and decides how to refresh.
            activity.applyCellularQuality(changed);
        }
    }
}
