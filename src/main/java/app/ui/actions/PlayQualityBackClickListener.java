/*
 * Back button listener for the play quality screen: it finishes the activity, but ignores clicks
 * within 800 ms of the last click time read from the button's tag.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.PlayQualityActivity;
import ads.ClickDebouncer;


public final class PlayQualityBackClickListener implements View.OnClickListener {
    public final View view;
    public final PlayQualityActivity activity;

    public PlayQualityBackClickListener(ImageView imageView, PlayQualityActivity playQualityActivity) {
        this.view = imageView;
        this.activity = playQualityActivity;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        // A missing or non-Long tag counts as time 0, so the first click finishes the activity.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // Ignore clicks that follow the previous one within 800 ms.
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, it, "it");
            this.activity.finish();
        }
    }
}
