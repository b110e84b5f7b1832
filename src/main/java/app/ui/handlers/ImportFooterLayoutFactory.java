package app.ui.handlers;

import app.adapter.LayoutTypes;

/**
 * Maps each position to the item_footer_import layout.
 */
public final class ImportFooterLayoutFactory extends vi.l_2 implements ui.p_2 {
    public ImportFooterLayoutFactory() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object position) {
        return LayoutTypes.layoutOf((Number) position, receiver, "$this$null", com.beatmusicplayer.app.R.layout.item_footer_import);
    }
}
