package app.ui.actions;

import app.common.ItemLayouts;
import com.beatmusicplayer.app.R;
import ui.p_2;
import vi.l_2;

public final class AlbumItemFallbackBinder extends l_2 implements p_2 {

    public AlbumItemFallbackBinder() {
        super(2);
    }

    @Override
    public final Object i(Object $this$addType, Object it) {
        // Same layout as AlbumItemBinder. It is used when the type is registered in p.
        return ItemLayouts.resolve((Number) it, $this$addType, "$this$null", R.layout.item_album);
    }
}
