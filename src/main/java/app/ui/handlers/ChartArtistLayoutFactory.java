package app.ui.handlers;

import app.adapter.LayoutTypes;

/**
 * Maps each position to the item_chart_artist layout.
 */
public final class ChartArtistLayoutFactory extends vi.l_2 implements ui.p_2 {
    public ChartArtistLayoutFactory() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object position) {
        return LayoutTypes.layoutOf((Number) position, receiver, "$this$null", com.beatmusicplayer.app.R.layout.item_chart_artist);
    }
}
