/*
 * Debounced back button for the liked-songs list screen. A click calls the activity's
 * onBackPressed only when more than 800 ms have passed since the time read from the image view's
 * tag.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.LikedListActivity;
import ads.ClickDebouncer;


public final class BackButtonClick implements View.OnClickListener {

    public final View            view;
    public final LikedListActivity activity;

    public BackButtonClick(ImageView view, LikedListActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        // Example: a tag of 1000 and a click at 1700 gives 700, which is not above 800, so the
        // click is dropped; a click at 1801 gives 801 and passes.
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks within 800 ms of the previous one.
        if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(now, this.view, view, "it");
            activity.onBackPressed();
        }
    }
}
