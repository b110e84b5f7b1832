/*
 * Flips the shuffle preference in AppPrefs when the shuffle button is clicked and reports the new
 * state in a short message. Clicks are debounced by storing the accepted time directly as a Long
 * tag on the button.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import app.discover.AppPrefs;

public final class ShuffleClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public ShuffleClickListener(ImageView imageView, PlayerView playerView) {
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
            this.view.setTag(Long.valueOf(currentTimeMillis));
            // The new state is the opposite of the clicked view's selected flag. This relies on
            // the button's selection reflecting the current shuffle value.
            boolean z = !view.isSelected();
            AppPrefs.INSTANCE.getIsShuffle().setValue(z);
            // true shows the shuffle string, and false shows the play string.
            String string = z ? playerView.getContext().getString(R.string.shuffle) : playerView.getContext().getString(R.string.play);
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "if(isShuffle) context.ge\u2026.getString(R.string.play)", string, Toast.LENGTH_SHORT);
        }
    }
}
