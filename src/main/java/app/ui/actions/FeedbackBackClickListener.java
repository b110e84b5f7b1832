/*
 * Closes the feedback screen from its back button, debounced through the view's tag. The last
 * accepted tap's time is kept there as a Long, and a tap passes only when more than 800 ms have
 * gone by.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.FeedbackActivity;
import ads.ClickDebouncer;


/**
 * FeedbackActivity 返回按钮点击监听: 调用 onBackPressed(), 800ms 内的重复点击被忽略。
 */
public final class FeedbackBackClickListener implements View.OnClickListener {

    public final View view;
    public final FeedbackActivity activity;

    public FeedbackBackClickListener(ImageView view, FeedbackActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        Object tagObj = view.getTag();
        Long lastClickTime = (tagObj instanceof Long) ? (Long) tagObj : null;
        // A missing tag counts as time 0, so the first tap always passes.
        long delta = currentTime - (lastClickTime != null ? lastClickTime : 0L);
        if (delta > 800) {
            // The time is recorded before onBackPressed, so a second tap during the transition is
            // measured from this one.
            ClickDebouncer.tagClickTime(currentTime, view, it, "it");
            activity.onBackPressed();
        }
    }
}
