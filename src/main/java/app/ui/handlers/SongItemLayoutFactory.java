/*
 * Returns ReportListener.requireAndBox's result for the position and receiver, with the item_song
 * layout id.
 */
package app.ui.handlers;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongItemLayoutFactory extends Lambda implements Function2 {
    public SongItemLayoutFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        return ReportListener.requireAndBox((Number) position, receiver, "$this$null", com.beatmusicplayer.app.R.layout.item_song);
    }
}
