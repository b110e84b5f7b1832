/*
 * Selects cellular play quality 2 from its option row. A tap past the debounce stores 2 in the
 * quality preference and tells the activity whether the stored value differed before.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.ui.activity.PlayQualityActivity;

import app.discover.AppPrefs;
import ads.ClickDebouncer;

/**
 * PlayQualityActivity 中画质选项 2 的点击监听。
 *
 * 800ms 内的重复点击被忽略 (上次点击时间存于 view 的 tag)。
 */
public final class SetQuality2ClickListener implements View.OnClickListener {

    /**
     * The debounce time is read from this view's tag, and it is the view passed to ClickDebouncer.
     */
    public final View ivOneQuality2;
    public final PlayQualityActivity activity;

    public SetQuality2ClickListener(ShapeConstraintLayout ivOneQuality2, PlayQualityActivity activity) {
        this.ivOneQuality2 = ivOneQuality2;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        Object tagObj = ivOneQuality2.getTag();
        Long lastClickTime = (tagObj instanceof Long) ? (Long) tagObj : null;
        long elapsed = currentTime - (lastClickTime != null ? lastClickTime : 0L);
        // Taps within 800 ms of the last accepted one are dropped; with no tag, the comparison is
        // against 0.
        if (elapsed > 800) {
            ClickDebouncer.tagClickTime(currentTime, ivOneQuality2, v, "it");
            Integer cur = (Integer) AppPrefs.INSTANCE.getCellularPlayQuality2().getValue();
            // True when nothing is stored or the value is not 2. For example, stored 1 gives true
            // and stored 2 gives false.
            boolean changed = (cur == null || cur != 2);
            // 2 is written even if it is already stored.
            AppPrefs.INSTANCE.getCellularPlayQuality2().setValue(2);
            activity.applyCellularQuality(changed);
        }
    }
}
