/*
 * Opens SearchActivity from an image view on the custom detail screen, ignoring any click within
 * 800 ms of the Long time held in that view's tag.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import ads.ClickDebouncer;
import com.obrenia.music.ui.activity.CustomDetailActivity;
import com.obrenia.music.ui.activity.SearchActivity;

public final class CustomDetailSearchClickListener implements View.OnClickListener {

    public final CustomDetailActivity activity;

    public CustomDetailSearchClickListener(ImageView $view, CustomDetailActivity $activity) {
        this.view = $view;
        this.activity = $activity;
    }

    public final View view;

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object last = view.getTag();
        Long lastTime = last instanceof Long ? (Long) last : null;
        // A tag that is absent or not a Long counts as 0, so the first click opens search; with a
        // tag of 5000, a click at 5600 is dropped and one at 5900 goes through.
        if (now - (lastTime != null ? lastTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(now, view, it, "it");
            activity.startActivity(new Intent(activity, SearchActivity.class));
        }
    }
}
