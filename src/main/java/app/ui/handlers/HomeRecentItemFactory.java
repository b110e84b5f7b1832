/*
 * Two-argument function taking an object and a Number; it hands both, with the
 * item_home_recent_recy layout id, to ReportListener.requireAndBox and returns that result.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeRecentItemFactory extends Lambda implements Function2 {

    public HomeRecentItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_home_recent_recy);
    }
}
