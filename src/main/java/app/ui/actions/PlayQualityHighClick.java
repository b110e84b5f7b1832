/*
 * Debounced click that sets the Wi-Fi play quality preference to 2. It then calls applyWifiQuality
 * on PlayQualityActivity, passing whether the stored value differed before the write. The debounce
 * uses the click time in the layout's tag, with the same 800 ms gap.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.ui.activity.PlayQualityActivity;

import app.discover.AppPrefs;
import ads.ClickDebouncer;

public final class PlayQualityHighClick implements View.OnClickListener {

    public final View             layout;
    public final PlayQualityActivity activity;

    public PlayQualityHighClick(ShapeConstraintLayout layout, PlayQualityActivity activity) {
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
            Integer quality = (Integer) prefs.getWifiPlayQuality2().getValue();
            // A value that was never set (null) counts as changed; e.g. null gives true, 1 gives
            // true and 2 gives false.
            boolean changed = (quality == null || quality.intValue() != 2);
            // The write comes after the comparison; reversing the order would make changed always
            // false.
            prefs.getWifiPlayQuality2().setValue(2);
            PlayQualityActivity target = activity;
            int defaultValue = PlayQualityActivity.DEFAULT_VALUE;
            target.applyWifiQuality(changed);
        }
    }
}
