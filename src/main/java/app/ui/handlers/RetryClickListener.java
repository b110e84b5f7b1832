/*
 * Retry button for the discover screen: a tap that passes the 800 ms debounce calls
 * DiscoverManager.getData to fetch again. It keeps no fragment reference, only the button whose
 * tag holds the last click time.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.discover.DiscoverManager;
import ads.ClickDebouncer;
import androidx.lifecycle.MutableLiveData;

public final class RetryClickListener implements View.OnClickListener {
    public final View view;

    public RetryClickListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            MutableLiveData<com.drake.statelayout.Status> liveData = DiscoverManager.state;
            // This matches the reload branch of DiscoverStateObserver, so a retry and that status
            // both end in the same call.
            DiscoverManager.getData();
        }
    }
}
