/*
 * Moves the search screen's ViewPager2 to page 2 when its tab text is clicked, dropping clicks
 * within 800 ms of the Long time kept in that tab's tag.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import ads.ClickDebouncer;
import com.obrenia.music.databinding.ActivitySearchBinding;
import com.obrenia.music.ui.activity.SearchActivity;

public final class SearchTabTwoClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchTabTwoClickListener(TextView $tabView, SearchActivity $activity) {
        this.tabView = $tabView;
        this.activity = $activity;
    }

    public final View tabView;

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object last = tabView.getTag();
        Long lastTime = last instanceof Long ? (Long) last : null;
        // With no Long in the tag the last time is 0, so a first tap goes through; with a tag of
        // 6000, a tap at 6700 is ignored and one at 6900 moves to page 2.
        if (now - (lastTime != null ? lastTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(now, tabView, it, "it");
            ((ActivitySearchBinding) activity.getBinding()).viewpager2.setCurrentItem(2);
        }
    }
}
