/*
 * Updates the player view's quality label from an Integer quality setting, but only while the
 * active network is metered. On any other network the label keeps its current text.
 */
package app.player.ui;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import app.startup.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeteredQualityObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public MeteredQualityObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (AdController.getConnectivityManager().isActiveNetworkMetered()) {
            String str;
            // 2 selects quality_high. Null or any other value selects quality_standard, so 1 and 3
            // both read as standard.
            if (num == null || num.intValue() != 2) {
                str = this.playerView.getContext().getString(R.string.quality_standard);
            } else {
                str = this.playerView.getContext().getString(R.string.quality_high);
            }
            this.playerView.binding.tvQuality.setText(str);
        }
        return Unit.INSTANCE;
    }
}
