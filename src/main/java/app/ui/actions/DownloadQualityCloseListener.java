/*
 * Debounced close button for DownloadQualityActivity: a tap accepted by the 800 ms check finishes
 * the activity.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.DownloadQualityActivity;
import ads.ClickDebouncer;


public final class DownloadQualityCloseListener implements View.OnClickListener {
    public final View view;
    public final DownloadQualityActivity activity;
    public DownloadQualityCloseListener(ImageView imageView, DownloadQualityActivity downloadQualityActivity) {
        this.view = imageView;
        this.activity = downloadQualityActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // A second tap within 800 ms of the last accepted one is dropped, so a quick double tap
        // calls finish only once.
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            this.activity.finish();
        }
    }
}
