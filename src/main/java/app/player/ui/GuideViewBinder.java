/*
 * Wires a guide layout. Given the inflated guide View and its Dismissable, it attaches a
 * GuideClickListener to the R.id.guideView child, so tapping the guide dismisses it and then
 * clicks the download view.
 */
package app.player.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.view.PlayerView;

import app.player.ui.EasyGuide.Dismissable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GuideViewBinder extends Lambda implements Function2 {

    public final PlayerView playerView;

    public GuideViewBinder(PlayerView playerView) {
        super(2);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Dismissable dismissable = (Dismissable) obj2;
        ((LinearLayout) view.findViewById(R.id.guideView)).setOnClickListener(new GuideClickListener(dismissable, this.playerView));
        return Unit.INSTANCE;
    }
}
