package app.ui.handlers;

import app.adapter.LayoutTypes;

/**
 * Maps each position to the item_custom_album layout.
 */
public final class AlbumGridLayoutFactory extends vi.l_2 implements ui.p_2 {
    public AlbumGridLayoutFactory() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object position) {
        return LayoutTypes.layoutOf((Number) position, receiver, "$this$null", com.beatmusicplayer.app.R.layout.item_custom_album);
    }
}
