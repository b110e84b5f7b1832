/*
 * Click handler for a guide view. It dismisses the guide and then clicks the player view's
 * download view, handing the tap on to whatever listener that view has.
 */
package app.player.ui;

import android.view.View;

import com.obrenia.music.ui.view.PlayerView;

import app.player.ui.EasyGuide.Dismissable;

public final class GuideClickListener implements View.OnClickListener {

    public final Dismissable controller;
    public final PlayerView playerView;

    public GuideClickListener(Dismissable dismissable, PlayerView playerView) {
        this.controller = dismissable;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        PlayerView playerView = this.playerView;
        Dismissable dismissable = this.controller;
        dismissable.dismiss();
        playerView.binding.downloadView.performClick();
    }
}
