/*
 * Moves the search pager to the activity's initial index on the first layout pass, without a
 * scroll animation, then unregisters itself.
 */
package app.ui.actions;

import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.obrenia.music.ui.activity.SearchActivity;

public final class SearchTabRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SearchActivity activity;
    public final ViewPager2 pager;

    public SearchTabRestoreListener(ViewPager2 viewPager2, SearchActivity searchActivity) {
        this.pager = viewPager2;
        this.activity = searchActivity;
    }

    @Override
    public final void onGlobalLayout() {
        this.pager.setCurrentItem(((Number) this.activity.getInitialIndex()).intValue(), false);
        // Removing the listener keeps later layout passes from resetting the page the user picked.
        this.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
