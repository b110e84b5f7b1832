/*
 * Builds a chart song row for the adapter by passing the requested view type, the receiver and the
 * item_chart_song layout to ReportListener.requireAndBox; viewType must be a Number or the cast
 * throws.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChartSongHolderFactory extends Lambda implements Function2 {

    public ChartSongHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object viewType) {
        return ReportListener.requireAndBox((Number) viewType, receiver, "$this$null", R.layout.item_chart_song);
    }
}
