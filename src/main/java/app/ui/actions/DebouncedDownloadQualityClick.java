/*
 * Debounced click that sets the cellular download quality preference to 1. It then calls
 * updateCellularSelection on DownloadQualityActivity, passing whether the stored value was
 * different before the write. The debounce uses the click time in the layout's tag, with the same
 * 800 ms gap as the other listeners.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.ui.activity.DownloadQualityActivity;

import app.discover.AppPrefs;
import ads.ClickDebouncer;

public final class DebouncedDownloadQualityClick implements View.OnClickListener {

    public final View             layout;
    public final DownloadQualityActivity activity;

    public DebouncedDownloadQualityClick(ShapeConstraintLayout layout, DownloadQualityActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        Object tag = layout.getTag();
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 800 ms of the previous one.
        if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(now, layout, view, "it");
            AppPrefs prefs = AppPrefs.INSTANCE;
            int quality = prefs.getCellularDownloadQuality2();
            // The old value must be read before the write below, or changed would always be false;
            // e.g. a stored 2 gives true and a stored 1 gives false.
            boolean changed = (quality != 1);
            // The property delegate is given AppPrefs.delegates[58] as its property metadata
            // together with the new value 1.
            AppPrefs.cellularDownloadQuality.setValue(prefs, AppPrefs.delegates[58], 1);
            DownloadQualityActivity target = activity;
            target.updateCellularSelection(changed);
        }
    }
}
