/*
 * Opens the play-quality popup from the player view after the 800 ms debounce on the view's Long
 * time tag. The popup opens only while ConnectionChecker reports a connection.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.view.PlayerView;

import app.popup.PlayQualityPopup;
import com.lxj.xpopup.core.PopupInfo;
import app.network.ConnectionChecker;
import ads.ClickDebouncer;

public final class MoreMenuClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public MoreMenuClickListener(ShapeTextView shapeTextView, PlayerView playerView) {
        this.view = shapeTextView;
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
            Context context = this.playerView.getContext();
            // With no connection nothing is shown and no message is given, so the tap simply has
            // no visible effect.
            if (ConnectionChecker.isConnected(context)) {
                this.playerView.getContext();
                PopupInfo config = new PopupInfo();
                // Uses a default PopupInfo, unlike the playlist popups, which set cancelable
                // and dimmed.
                PlayQualityPopup playQualityPopup = new PlayQualityPopup(this.playerView.getContext());
                playQualityPopup.popupInfo = config;
                // Each accepted click builds and shows a new popup instance; none is kept on this
                // listener.
                playQualityPopup.show();
            }
        }
    }
}
