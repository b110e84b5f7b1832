package app.ui.handlers;

import com.beatmusicplayer.app.R;
import layouts.ItemLayouts;

/**
 * Supplies the chart-artist row layout for items registered with this factory.
 */
public final class ChartArtistItemFactory extends vi.Lambda implements ui.Function2 {
    public ChartArtistItemFactory() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ItemLayouts.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_chart_artist);
    }
}
