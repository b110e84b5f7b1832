/*
 * Opens the more-options dialog for the player view's current song after the 800 ms debounce on a
 * Long time tag. The dialog's third argument is true only for users that AdController does not
 * mark as organic.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.view.PlayerView;

import app.popup.PopMoreDialog;
import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class SongMenuClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public SongMenuClickListener(ImageView imageView, PlayerView playerView) {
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
            this.playerView.getContext();
            PopupInfo config = new PopupInfo();
            // true ^ x equals !x, so organic users pass false and all others pass true.
            PopMoreDialog bottomMenuPopup = new PopMoreDialog(this.playerView.getContext(), this.playerView.currentSong, true ^ AdController.isOrganicUser());
            bottomMenuPopup.popupInfo = config;
            // A default PopupInfo is used, so back-button and shadow behaviour stay at the library
            // defaults rather than the values the playlist popups set.
            bottomMenuPopup.show();
        }
    }
}
