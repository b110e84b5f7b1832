/*
 * Throttled click listener that sets HomeActivity.guideState to true and then finishes the
 * activity hosting the OfflineListFragment.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import com.obrenia.music.ui.activity.HomeActivity;
import ads.ClickDebouncer;

public final class ExitHomeClickListener implements View.OnClickListener {
    public final View $this_addThrottleLast;
    public final OfflineListFragment host;

    public ExitHomeClickListener(View view, OfflineListFragment offlineListFragment) {
        this.$this_addThrottleLast = view;
        this.host = offlineListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Object tag = this.$this_addThrottleLast.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // Clicks within 800 ms of the time stored in the captured view's tag are ignored. A
        // missing tag reads as 0, so the first click goes through.
        if (jCurrentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(jCurrentTimeMillis, this.$this_addThrottleLast, view, "it");
        HomeActivity.guideState.setValue(Boolean.TRUE);
        // getActivity returns null once the fragment is detached; in that case only the flag is
        // set.
        Activity activityG = this.host.getActivity();
        if (activityG != null) {
            activityG.finish();
        }
    }
}
