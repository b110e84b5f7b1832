/*
 * Seeks the player only when the user lets go of the seek bar, using the progress of
 * binding.fullBar; progress changes and touch starts are ignored.
 */
package app.player.ui;

import android.widget.SeekBar;

import com.obrenia.music.ui.view.PlayerView;
import app.startup.AdController;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final PlayerView playerView;

	public PlayerSeekBarListener(PlayerView playerView) {
		this.playerView = playerView;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
        // Reads fullBar rather than the seekBar argument.
        AdController.getAdController().seekTo(playerView.binding.fullBar.getProgress());
	}
}
