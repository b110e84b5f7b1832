/*
 * Supplies the item_chart_artist layout for a row: invoke hands the position number, the receiver
 * and that layout id to ReportListener.requireAndBox and returns its result.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;
import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChartArtistItemFactory extends Lambda implements Function2 {
    public ChartArtistItemFactory() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_chart_artist);
    }
}
