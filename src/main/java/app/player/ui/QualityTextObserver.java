/*
 * Sets the player view's quality label from an Integer quality setting whenever ConnectionChecker
 * reports a connection. With no connection the old text stays.
 */
package app.player.ui;

import android.content.Context;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.ConnectionChecker;

public final class QualityTextObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public QualityTextObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        Context context = this.playerView.getContext();
        if (ConnectionChecker.isConnected(context)) {
            String str;
            // 2 maps to quality_high, and null or any other number maps to quality_standard.
            // MeteredQualityObserver uses the same mapping but checks for a metered network
            // instead.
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
