/*
 * Handles taps on the chart screen's back icon by dropping any tap that comes within 800 ms of the
 * last accepted one, then calling the activity's onBackPressed.
 */
package com.obrenia.music.ui.activity;


import android.view.View;
import android.widget.ImageView;
import ads.ClickDebouncer;

public final class ChartBackClickListener implements View.OnClickListener {
    public final View imageView;
    public final SongChartActivity activity;

    public ChartBackClickListener(ImageView imageView, SongChartActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = imageView.getTag();
        // With no Long tag, lastTime stays null and 0 is used instead, so the first click always
        // passes: now minus 0 is far above 800.
        Long lastTime = null;
        if (tag instanceof Long) {
            lastTime = (Long) tag;
        }
        // ignore repeated clicks within 800 ms
        if (currentTimeMillis - (lastTime != null ? lastTime.longValue() : 0L) > 800L) {
            // Runs before onBackPressed, handing this accepted click time to ClickDebouncer
            // together with the icon whose tag the next click reads.
            ClickDebouncer.tagClickTime(currentTimeMillis, imageView, view, "it");
            activity.onBackPressed();
        }
    }
}
