/*
 * Keeps the player view's popup positioned when the observed view changes size: an unchanged width
 * and height do nothing, and otherwise an open popup has q called and is moved and refreshed.
 */
package app.ui.player;

import android.view.View;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final androidx.media3.ui.c_2 playerView;

    public PopupLayoutChangeListener(androidx.media3.ui.c_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        androidx.media3.ui.c_2 playerView = this.playerView;
        // Only the sizes are compared, so a view that moves without resizing leaves the popup
        // untouched.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            playerView.getClass();
        } else if (playerView.k.isShowing()) {
            playerView.q();
            // The x offset is the player view width minus the popup width minus l, and the y
            // offset lifts the popup by its own height plus l; -1 for width and height keeps the
            // popup's current size.
            playerView.k.update(view, playerView.getWidth() - playerView.k.getWidth() - playerView.l, (-playerView.k.getHeight()) - playerView.l, -1, -1);
        }
    }
}
