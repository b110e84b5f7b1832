package app.ui.actions;

import app.itemtype.ItemLayouts;

/**
 * Resolves every row it handles to the item_chart_song50_recy layout.
 */
public final class ChartSong50ItemFactory extends vi.l_2 implements ui.p_2 {
    public ChartSong50ItemFactory() { super(2); }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ItemLayouts.layoutFor((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_chart_song50_recy);
    }
}
