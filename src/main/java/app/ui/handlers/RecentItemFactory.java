/*
 * Supplies the recent-item row layout. requireAndBox receives the second argument as a Number, the
 * receiver and R.layout.item_home_recent_recy, and its result is returned.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import push.ReportListener;

public final class RecentItemFactory extends Lambda implements Function2 {
    public RecentItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        return ReportListener.requireAndBox((Number) object, obj, "$this$null", R.layout.item_home_recent_recy);
    }
}
