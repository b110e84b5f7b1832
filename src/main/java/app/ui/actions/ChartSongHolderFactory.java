package app.ui.actions;

import com.beatmusicplayer.app.R;

import app.util.BinderUtils;

/**
 * Every view type maps to item_chart_song through BinderUtils.layoutFor.
 */
public final class ChartSongHolderFactory extends vi.l_2 implements ui.p_2 {

    public ChartSongHolderFactory() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object viewType) {
        return BinderUtils.layoutFor((Number) viewType, receiver, "$this$null", R.layout.item_chart_song);
    }
}
