/*
 * Maps chart list items to R.layout.item_chart_song by passing the view type, the receiver and
 * "$this$null" to ReportListener.requireAndBox.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 条目布局映射为 R.layout.item_chart_song。
 */
public final class ChartSongLayoutLambda extends Lambda implements Function2 {
    public ChartSongLayoutLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object viewType) {
        return ReportListener.requireAndBox((Number) viewType, receiver, "$this$null", R.layout.item_chart_song);
    }
}
