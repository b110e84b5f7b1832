/*
 * Keeps the offline screen's three tabs in step with the ViewPager2. On each page selection,
 * tvAll, tvOffline and tvLocal are styled as selected for positions 0, 1 and 2. The activity's
 * playerHidden value is set to false.
 */
package app.ui.actions;

import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.ActivityOfflineBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import app.download2.PlayerUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OfflinePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OfflineActivity activity;

    public OfflinePageChangeCallback(OfflineActivity offlineActivity) {
        this.activity = offlineActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        ShapeTextView tvAll = ((ActivityOfflineBinding) this.activity.getBinding()).tvAll;
        Intrinsics.checkNotNullExpressionValue(tvAll, "binding.tvAll");
        // Each tab gets true only for its own position, so exactly one tab is highlighted for
        // positions 0 to 2 and none for any other.
        PlayerUtils.applyTextStyle(tvAll, position == 0, false);
        ShapeTextView tvOffline = ((ActivityOfflineBinding) this.activity.getBinding()).tvOffline;
        Intrinsics.checkNotNullExpressionValue(tvOffline, "binding.tvOffline");
        PlayerUtils.applyTextStyle(tvOffline, position == 1, false);
        ShapeTextView tvLocal = ((ActivityOfflineBinding) this.activity.getBinding()).tvLocal;
        Intrinsics.checkNotNullExpressionValue(tvLocal, "binding.tvLocal");
        PlayerUtils.applyTextStyle(tvLocal, position == 2, false);
        // This runs on every page change, whatever the position.
        this.activity.playerHidden.setValue(Boolean.FALSE);
    }
}
