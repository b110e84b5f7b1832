/*
 * Opens SearchActivity from the mood list's search icon, ignoring taps that come within 800 ms of
 * the last accepted one.
 */
package com.obrenia.music.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import ads.ClickDebouncer;


public final class SearchClickListener implements View.OnClickListener {
    public final MoodListActivity activity;
    public final View targetView;

    public SearchClickListener(ImageView view, MoodListActivity moodListActivity) {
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
            MoodListActivity moodListActivity = this.activity;
            moodListActivity.startActivity(new Intent(moodListActivity, SearchActivity.class));
        }
    }
}
