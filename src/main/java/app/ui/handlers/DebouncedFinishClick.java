/*
 * Click listener for the find button in OfflineAllFragment's empty view. A tap that passes the 800
 * ms debounce sets HomeActivity.guideState to true and then finishes the hosting activity.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import com.obrenia.music.ui.activity.HomeActivity;
import ads.ClickDebouncer;

public final /* synthetic */ class DebouncedFinishClick implements View.OnClickListener {
    public final /* synthetic */ View view;

    public final /* synthetic */ OfflineAllFragment host;

    public /* synthetic */ DebouncedFinishClick(View view, OfflineAllFragment offlineAllFragment) {
        this.view = view;
        this.host = offlineAllFragment;
    }

    @Override
    public final void onClick(View p0) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag is read as the time of the last accepted tap. A missing or non-Long tag counts
        // as 0, so the first tap always passes.
        Object $this$debouncedClick_u24lambda_u242$iv = this.view.getTag();
        Long l = null;
        if ($this$debouncedClick_u24lambda_u242$iv instanceof Long) {
            l = (Long) $this$debouncedClick_u24lambda_u242$iv;
        }
        // Ignore repeated taps within 800 ms
        if (currentTimeMillis - (l == null ? 0L : l.longValue()) > 800) {
            // Example: with a tag of 1000 and a current time of 1800 the gap is 800, which is not
            // above 800, so the tap is dropped. At 1801 the tap is accepted.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, p0, "it");
            HomeActivity.guideState.setValue(Boolean.TRUE);
            // getActivity() is null once the fragment is detached, and then only the flag is set.
            Activity activity = this.host.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
