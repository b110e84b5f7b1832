/*
 * Keeps the search tab labels in step with the pager. On each page selection it calls
 * PlayerUtils.applyTextStyle for the song, album and artist labels, passing true only for the
 * label that matches the page.
 */
package app.ui.actions;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.ui.activity.SearchActivity;

import app.download2.PlayerUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final SearchActivity activity;

    public SearchTabPageListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        TextView textView = ((ActivitySearchBinding) this.activity.getBinding()).tvSong;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSong");
        boolean z = false;
        // Page 0 is songs, 1 is albums and 2 is artists. For page 1 the three calls pass false,
        // true, false, and any other index passes false to all three.
        PlayerUtils.applyTextStyle(textView, i == 0, true);
        TextView textView2 = ((ActivitySearchBinding) this.activity.getBinding()).tvAlbum;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvAlbum");
        PlayerUtils.applyTextStyle(textView2, i == 1, true);
        TextView textView3 = ((ActivitySearchBinding) this.activity.getBinding()).tvArtist;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvArtist");
        if (i == 2) {
            z = true;
        }
        PlayerUtils.applyTextStyle(textView3, z, true);
    }
}
