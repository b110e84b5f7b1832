/*
 * Keeps the three tab labels of the playlist popup in step with its pager. Each time a page is
 * selected, every label is restyled through PlayerUtils.applyTextStyle, with true passed only for
 * the label whose index matches: 0 for next, 1 for lyrics, 2 for related. The scroll callbacks are
 * left empty.
 */
package app.popup;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.download2.PlayerUtils;
import com.obrenia.music.databinding.PopPlaylistBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PlaylistPopup popup;

    public PlaylistPageChangeListener(PlaylistPopup playlistPopup) {
        this.popup = playlistPopup;
    }

    /**
     * Left empty; only onPageSelected reacts to the pager.
     */
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * Scroll state changes are ignored, so styling changes only when a page is actually selected,
     * not during a drag.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    // Highlights the tab that matches the selected page
    @Override
    public final void onPageSelected(int position) {
        // The binding is read fresh from the popup for each label, and a null binding throws
        // before any label is restyled.
        PopPlaylistBinding popPlaylistBinding = this.popup.binding;
        Object obj = null;
        if (popPlaylistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popPlaylistBinding = null;
        }
        TextView textView = popPlaylistBinding.tvNext;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNext");
        // For example, position 1 passes false here, true for tvLyrics and false for tvRelated. A
        // position outside 0 to 2 leaves all three labels unselected.
        PlayerUtils.applyTextStyle(textView, position == 0, true);
        PopPlaylistBinding popPlaylistBinding2 = this.popup.binding;
        if (popPlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popPlaylistBinding2 = null;
        }
        TextView textView2 = popPlaylistBinding2.tvLyrics;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLyrics");
        PlayerUtils.applyTextStyle(textView2, position == 1, true);
        PopPlaylistBinding popPlaylistBinding3 = this.popup.binding;
        if (popPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            obj = popPlaylistBinding3;
        }
        TextView textView3 = ((PopPlaylistBinding) obj).tvRelated;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvRelated");
        PlayerUtils.applyTextStyle(textView3, position == 2, true);
    }
}
