/*
 * Pushes a shuffle Boolean into the player's shuffle mode and mirrors it in ivShuffle's selected
 * state. A null value cannot be unboxed.
 */
package app.player.ui;

import com.obrenia.music.ui.view.PlayerView;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShuffleStateObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public ShuffleStateObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        AdController.getAdController().getPlayer().setShuffleModeEnabled(bool);
        playerView.binding.ivShuffle.setSelected(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
