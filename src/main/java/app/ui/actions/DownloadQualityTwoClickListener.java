/*
 * Click listener for a wifi download option. After an 800 ms debounce that reads the last click
 * time from the layout's tag, it stores wifi download quality 2 in AppPrefs. It then tells the
 * activity whether this changed the stored choice.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.ui.activity.DownloadQualityActivity;

import app.discover.AppPrefs;
import ads.ClickDebouncer;

public final class DownloadQualityTwoClickListener implements View.OnClickListener {
    public final View layout;
    public final DownloadQualityActivity activity;

    public DownloadQualityTwoClickListener(ShapeConstraintLayout layout, DownloadQualityActivity downloadQualityActivity) {
        this.layout = layout;
        this.activity = downloadQualityActivity;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.layout.getTag();
        // A missing or non-Long tag counts as a last click at time 0, so a first click passes;
        // with a last click at 1000, a click at 1500 is ignored and one at 1900 is handled.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks that follow the previous one within 800 ms.
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.layout, it, "it");
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            // True when the previous value was not 2, meaning this click changes the selection.
            boolean z = appPrefs.getWifiDownloadQuality2() != 2;
            AppPrefs.wifiDownloadQuality.setValue(appPrefs, AppPrefs.delegates[57], 2);
            DownloadQualityActivity downloadQualityActivity = this.activity;
            downloadQualityActivity.updateWifiSelection(z);
        }
    }
}
