/*
 * Handles a click on an image view in the album detail screen by calling the activity's
 * onBackPressed, skipping clicks that land within 800 ms of the time held in the view's tag.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import ads.ClickDebouncer;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

public final class AlbumDetailBackClickListener implements View.OnClickListener {

    public final AlbumDetailActivity activity;

    public AlbumDetailBackClickListener(ImageView $view, AlbumDetailActivity $activity) {
        this.view = $view;
        this.activity = $activity;
    }

    public final View view;

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object last = view.getTag();
        Long lastTime = last instanceof Long ? (Long) last : null;
        // A missing or non-Long tag counts as 0, so the first click always passes; with a tag of
        // 1000, a click at 1500 is dropped and one at 1801 goes back.
        if (now - (lastTime != null ? lastTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(now, view, it, "it");
            activity.onBackPressed();
        }
    }
}
