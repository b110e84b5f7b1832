package app.ui.handlers;

import com.beatmusicplayer.app.R;

import push.ReportListener;

/**
 * The layout id is fixed at R.layout.item_home_recent. Only viewType and the receiver vary per
 * call.
 */
public final class HomeRecentItemBuilder extends vi.l_2 implements ui.p_2 {
    public HomeRecentItemBuilder() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object viewType) {
        return ReportListener.boxInt((Number) viewType, receiver, "$this$null", R.layout.item_home_recent);
    }
}
