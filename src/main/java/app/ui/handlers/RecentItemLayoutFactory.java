/*
 * Returns ReportListener.requireAndBox's result for the position and receiver, with the
 * item_home_recent layout id.
 */
package app.ui.handlers;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecentItemLayoutFactory extends Lambda implements Function2 {
    public RecentItemLayoutFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        return ReportListener.requireAndBox((Number) position, receiver, "$this$null", com.beatmusicplayer.app.R.layout.item_home_recent);
    }
}
