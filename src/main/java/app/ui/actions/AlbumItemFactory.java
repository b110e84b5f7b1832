package app.ui.actions;

import app.itemtype.ItemLayouts;

/**
 * Resolves every row it handles to the item_album layout through ItemLayouts.
 */
public final class AlbumItemFactory extends vi.l_2 implements ui.p_2 {
    public AlbumItemFactory() { super(2); }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ItemLayouts.layoutFor((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_album);
    }
}
