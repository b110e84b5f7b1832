package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;

/**
 * 条目布局映射为 R.layout.item_chart_song。
 */
public final class ChartSongLayoutLambda extends vi.l_2 implements ui.p_2 {
    /**
     * Arity 2 matches i(receiver, viewType).
     */
    public ChartSongLayoutLambda() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object viewType) {
        // The view type is passed through as a Number and paired with item_chart_song.
        return ReportListener.layoutId((Number) viewType, receiver, "$this$null", R.layout.item_chart_song);
    }
}
