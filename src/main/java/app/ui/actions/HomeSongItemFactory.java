package app.ui.actions;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves every row it handles to the item_song_recy_home layout.
 */
public final class HomeSongItemFactory extends Lambda implements Function2 {
    public HomeSongItemFactory() { super(2); }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_song_recy_home);
    }
}
