/*
 * Supplies the home song row layout. requireAndBox receives the second argument as a Number, the
 * receiver and R.layout.item_song_recy_home, and its result is returned.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import push.ReportListener;

public final class HomeSongItemFactory2 extends Lambda implements Function2 {
    public HomeSongItemFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        return ReportListener.requireAndBox((Number) object, obj, "$this$null", R.layout.item_song_recy_home);
    }
}
