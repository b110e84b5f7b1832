/*
 * One-shot layout listener that moves the playlist pager to the popup's starting index, without
 * animation, once the view tree has been laid out.
 */
package app.popup;

import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

public final class PlaylistPagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewPager pager;
    public final PlaylistPopup popup;


    public PlaylistPagerLayoutListener(ViewPager viewPager, PlaylistPopup playlistPopup) {
        this.pager = viewPager;
        this.popup = playlistPopup;
    }

    // Once laid out, jump straight to the popup's page and stop listening
    @Override
    public final void onGlobalLayout() {
        ViewPager viewPager = this.pager;
        int index = this.popup.getIndex();
        viewPager.setCurrentItem(index, false);
        // Removing itself keeps later layout passes from resetting the page the user has moved to.
        this.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
