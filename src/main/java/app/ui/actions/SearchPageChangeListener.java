/*
 * Keeps the search screen's three tab labels in step with the ViewPager2. On each page change,
 * PlayerUtils.applyTextStyle styles the label of the selected page as selected and the other two
 * as not.
 */
package app.ui.actions;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.download2.PlayerUtils;

import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.ui.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SearchActivity activity;

    public SearchPageChangeListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        TextView textView = ((ActivitySearchBinding) this.activity.getBinding()).tvSong;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSong");
        // Pages map to labels by index: 0 is song, 1 is album and 2 is artist. For page 1, only
        // tvAlbum gets true. A page index above 2 leaves all three unselected.
        PlayerUtils.applyTextStyle(textView, i == 0, true);
        TextView textView2 = ((ActivitySearchBinding) this.activity.getBinding()).tvAlbum;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvAlbum");
        PlayerUtils.applyTextStyle(textView2, i == 1, true);
        TextView textView3 = ((ActivitySearchBinding) this.activity.getBinding()).tvArtist;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvArtist");
        PlayerUtils.applyTextStyle(textView3, i == 2, true);
    }
}
