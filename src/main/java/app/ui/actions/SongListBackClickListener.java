/*
 * Back handler for the song list screen's image button. A click accepted by the 800 ms tag
 * debounce calls the activity's onBackPressed.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.SongListActivity;
import ads.ClickDebouncer;


public final class SongListBackClickListener implements View.OnClickListener {
    public final SongListActivity activity;
    public final View view;

    public SongListBackClickListener(ImageView imageView, SongListActivity songListActivity) {
        this.view = imageView;
        this.activity = songListActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // the view's tag holds the time of the last accepted click
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // If the last accepted click was at 7000, a tap at 7400 is ignored, so a double tap cannot
        // go back twice. A first click with no Long tag passes.
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            this.activity.onBackPressed();
        }
    }
}
