/*
 * Returns ReportListener.requireAndBox's result for the clicked position and receiver, with
 * item_custom_album as the layout id.
 */
package app.ui.handlers;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlbumGridLayoutFactory extends Lambda implements Function2 {
    public AlbumGridLayoutFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        return ReportListener.requireAndBox((Number) position, receiver, "$this$null", com.beatmusicplayer.app.R.layout.item_custom_album);
    }
}
