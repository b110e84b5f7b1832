/*
 * Highlights the player view's download view with the guide background while the observed Boolean
 * is true. When it is false the background is removed, because resource 0 clears it. A null value
 * cannot be unboxed here.
 */
package app.player.ui;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadGuideObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public DownloadGuideObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        this.playerView.binding.downloadView.setBackgroundResource(((Boolean) obj).booleanValue() ? R.drawable.shape_download_guide : 0);
        return Unit.INSTANCE;
    }
}
