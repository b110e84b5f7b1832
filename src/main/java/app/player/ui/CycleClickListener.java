/*
 * Advances the stored repeat mode on each accepted click, writes it back to
 * AppPrefs.getCycleMode2() and shows a short toast naming the new mode. Clicks are debounced
 * against a Long time tag read from the stored view. The timestamp and both views are then passed
 * to ClickDebouncer.tagClickTime.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import app.discover.AppPrefs;
import app.startup.AdController;
import ads.ClickDebouncer;

public final class CycleClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public CycleClickListener(ImageView imageView, PlayerView playerView) {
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
            AppPrefs prefs = AppPrefs.INSTANCE;
            Integer currentMode = (Integer) prefs.getCycleMode2().getValue();
            // Cycle through the modes 0 -> 2 -> 1 -> 0.
            int newMode = (currentMode == null || currentMode.intValue() != 0) ? (currentMode == null || currentMode.intValue() != 2) ? 0 : 1 : 2;
            prefs.getCycleMode2().setValue(newMode);
            // Mode 1 shows repeat_a_song, mode 2 shows loop, and mode 0 shows play_all.
            String string = newMode != 1 ? newMode != 2 ? playerView.getContext().getString(R.string.play_all) : playerView.getContext().getString(R.string.loop) : playerView.getContext().getString(R.string.repeat_a_song);
            // The toast uses the application context, not the player view's context.
            Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
        }
    }
}
