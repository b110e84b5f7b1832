/*
 * Takes a guide's Dismissable, closes it, then fires a click on the player view's download view.
 * The download view's handler then runs as if the user had tapped it.
 */
package app.player.ui;

import com.obrenia.music.ui.view.PlayerView;

import app.player.ui.EasyGuide.Dismissable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadGuideDismissObserver extends Lambda implements Function1 {

    public final PlayerView playerView;

    public DownloadGuideDismissObserver(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Dismissable dismissable = (Dismissable) obj;
        dismissable.dismiss();
        // Dismissing first means the guide is gone before that click handler runs.
        this.playerView.binding.downloadView.performClick();
        return Unit.INSTANCE;
    }
}
