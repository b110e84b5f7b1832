/*
 * Closes the artist detail screen from its back button, with the debounce state held on the view.
 * The time of the last accepted tap is kept as a Long in the view's tag. A tap goes through only
 * if more than 800 ms have passed since that time.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.ArtistDetailActivity;
import ads.ClickDebouncer;


/**
 * ArtistDetailActivity 返回按钮点击监听: 调用 onBackPressed(), 800ms 内的重复点击被忽略。
 */
public final class ArtistBackClickListener implements View.OnClickListener {

    public final View view;
    public final ArtistDetailActivity activity;

    public ArtistBackClickListener(ImageView view, ArtistDetailActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        Object tagObj = view.getTag();
        Long lastClickTime = (tagObj instanceof Long) ? (Long) tagObj : null;
        // With no Long tag yet, as on the first tap, the last time counts as 0, so delta equals
        // the current time and the tap passes.
        long delta = currentTime - (lastClickTime != null ? lastClickTime : 0L);
        if (delta > 800) {
            // Records this tap's time against the view before navigating, so the next tap is
            // measured from here.
            ClickDebouncer.tagClickTime(currentTime, view, it, "it");
            activity.onBackPressed();
        }
    }
}
