package app.ui.actions;

import app.itemtype.ItemLayouts;

/**
 * Resolves rows to item_search_record, the same layout that SearchRecordItemCreator uses.
 */
public final class SearchRecordItemFactory extends vi.l_2 implements ui.p_2 {
    public SearchRecordItemFactory() { super(2); }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ItemLayouts.layoutFor((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_search_record);
    }
}
