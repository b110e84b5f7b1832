package app.ui.actions;

import app.itemtype.ItemLayouts;

/**
 * Resolves every row it handles to the item_album_recy layout.
 */
public final class AlbumRecyItemFactory extends vi.l_2 implements ui.p_2 {
    public AlbumRecyItemFactory() { super(2); }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ItemLayouts.layoutFor((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_album_recy);
    }
}
