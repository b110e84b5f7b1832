package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;

/**
 * 条目布局映射为 R.layout.item_album。
 */
public final class AlbumLayoutLambda extends vi.l_2 implements ui.p_2 {
    /**
     * Arity 2 matches i(receiver, it).
     */
    public AlbumLayoutLambda() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object it) {
        // The view type is paired with item_album.
        return ReportListener.layoutId((Number) it, receiver, "$this$null", R.layout.item_album);
    }
}
