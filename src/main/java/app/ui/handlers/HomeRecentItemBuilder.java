/*
 * Row-type builder for the home screen's recent list: it passes the view type and receiver to
 * ReportListener.requireAndBox together with R.layout.item_home_recent.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeRecentItemBuilder extends Lambda implements Function2 {
    public HomeRecentItemBuilder() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object viewType) {
        return ReportListener.requireAndBox((Number) viewType, receiver, "$this$null", R.layout.item_home_recent);
    }
}
