package app.ui.handlers;

import push.ReportListener;

/**
 * Supplies the item_album row layout for every item, whatever position it gets.
 */
public final class AlbumItemFactory2 extends vi.l_2 implements ui.p_2 {
    public AlbumItemFactory2() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ReportListener.boxInt((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_album);
    }
}
