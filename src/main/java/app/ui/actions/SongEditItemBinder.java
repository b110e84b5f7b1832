package app.ui.actions;

import app.common.ItemLayouts;
import com.beatmusicplayer.app.R;
import ui.p_2;
import vi.l_2;

public final class SongEditItemBinder extends l_2 implements p_2 {

    public SongEditItemBinder() {
        super(2);
    }

    @Override
    public final Object i(Object $this$addType, Object it) {
        // The second argument must be a Number, or this cast throws ClassCastException.
        return ItemLayouts.resolve((Number) it, $this$addType, "$this$null", R.layout.item_song_edit);
    }
}
