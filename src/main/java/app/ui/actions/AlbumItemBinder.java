package app.ui.actions;

import app.common.ItemLayouts;
import com.beatmusicplayer.app.R;
import ui.p_2;
import vi.l_2;

public final class AlbumItemBinder extends l_2 implements p_2 {

    public AlbumItemBinder() {
        super(2);
    }

    @Override
    public final Object i(Object $this$addType, Object it) {
        // Same layout as AlbumItemFallbackBinder; a non-Number second argument throws here.
        return ItemLayouts.resolve((Number) it, $this$addType, "$this$null", R.layout.item_album);
    }
}
