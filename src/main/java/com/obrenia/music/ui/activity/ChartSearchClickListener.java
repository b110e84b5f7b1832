/*
 * Handles taps on the chart screen's search icon with the same 800 ms tag check as the back icon,
 * then opens SearchActivity from the chart activity.
 */
package com.obrenia.music.ui.activity;


import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import ads.ClickDebouncer;

public final class ChartSearchClickListener implements View.OnClickListener {
    public final View imageView;
    public final SongChartActivity activity;

    public ChartSearchClickListener(ImageView imageView, SongChartActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = imageView.getTag();
        Long lastTime = null;
        // Any tag that is not a Long, including null, counts as no earlier click, so the time
        // compared against is 0 and the click is accepted.
        if (tag instanceof Long) {
            lastTime = (Long) tag;
        }
        // ignore repeated clicks within 800 ms
        if (currentTimeMillis - (lastTime != null ? lastTime.longValue() : 0L) > 800L) {
            // Called before the intent is built, handing the accepted time and the icon whose tag
            // the next click's check reads to ClickDebouncer.
            ClickDebouncer.tagClickTime(currentTimeMillis, imageView, view, "it");
            Context context = activity;
            // An explicit intent with the chart activity as the Context; no extras are added, so
            // SearchActivity starts with nothing passed to it.
            Intent intent = new Intent(context, SearchActivity.class);
            Unit unit = Unit.INSTANCE;
            context.startActivity(intent);
        }
    }
}
