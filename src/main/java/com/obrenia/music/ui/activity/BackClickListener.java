/*
 * Handles taps on the mood list's back image by passing them to MoodListActivity.onBackPressed,
 * but only when the tap is far enough from the last accepted one.
 */
package com.obrenia.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import ads.ClickDebouncer;


public final class BackClickListener implements View.OnClickListener {
    public final MoodListActivity activity;
    public final View targetView;

    public BackClickListener(ImageView view, MoodListActivity moodListActivity) {
        this.targetView = view;
        this.activity = moodListActivity;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = this.targetView;
        Object tag = view2.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // The view's tag holds the time of the last accepted click; ignore clicks within 800 ms of it
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, view2, view, "it");
            this.activity.onBackPressed();
        }
    }
}
