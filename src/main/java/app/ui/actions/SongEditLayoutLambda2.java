package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;

/**
 * 条目布局映射为 R.layout.item_song_edit, 与 SongEditLayoutLambda 相同。
 */
public final class SongEditLayoutLambda2 extends vi.l_2 implements ui.p_2 {
    /**
     * Arity 2 matches i(receiver, viewType).
     */
    public SongEditLayoutLambda2() {
        super(2);
    }

    @Override
    public final Object i(Object receiver, Object viewType) {
        // This maps to the same layout as SongEditLayoutLambda.
        return ReportListener.layoutId((Number) viewType, receiver, "$this$null", R.layout.item_song_edit);
    }
}
