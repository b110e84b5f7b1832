/*
 * Applies a repeat-mode Integer to the player held by AdController and shows the matching cycle
 * icon on the player view.
 */
package app.player.ui;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CycleModeObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public CycleModeObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        AdController.getAdController().getPlayer().setRepeatMode(num);
        int intValue = num.intValue();
        // 0 shows cycle_off, 1 shows cycle_single, and any other value shows cycle_on. The value
        // must be non-null, since it is unboxed just above.
        playerView.binding.ivCycle.setImageResource(intValue != 0 ? intValue != 1 ? R.drawable.cycle_on : R.drawable.cycle_single : R.drawable.cycle_off);
        return Unit.INSTANCE;
    }
}
