/*
 * Closes the download activity when the view is clicked, subject to the 800 ms check below.
 */
package app.ui.actions;

import android.view.View;


import com.obrenia.music.ui.activity.DownloadActivity;
import ads.ClickDebouncer;

public final class BackClickListener implements View.OnClickListener {
    public final View view;
    public final DownloadActivity activity;

    public BackClickListener(View view2, DownloadActivity downloadActivity) {
        this.view = view2;
        this.activity = downloadActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long timeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = (Long) (!(tag instanceof Long) ? null : tag);
        // A missing or non-Long tag counts as 0, so the first click passes. With a tag of 10000, a
        // click at 10500 is ignored (500 ≤ 800) and one at 10900 passes.
        if (timeMillis - (l != null ? l.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(timeMillis, this.view, it, "it");
            this.activity.finish();
        }
    }
}
