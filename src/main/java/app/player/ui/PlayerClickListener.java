/*
 * Collapses the player view when its image button is clicked. It uses the same 800 ms debounce as
 * the other player listeners, with the last accepted time kept as a Long tag on the stored view.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.view.PlayerView;
import ads.ClickDebouncer;

public final class PlayerClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public PlayerClickListener(ImageView imageView, PlayerView playerView) {
        this.view = imageView;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // Ignore repeated clicks within 800 ms.
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // Collapse runs once per accepted click; taps inside the debounce window do nothing.
            this.playerView.collapse();
        }
    }
}
