package app.ui.handlers;

import com.beatmusicplayer.app.R;

/**
 * Returns the same item layout for every position.
 */
public final class SongOfflineLayout extends vi.l_2 implements ui.p_2 {
    public SongOfflineLayout() {
        super(2);
    }

    /**
     * The position is unboxed only to enforce its type; a non-Number throws ClassCastException.
     */
    @Override
    public final Object i(Object o, Object o1) {
        ((Number) o1).intValue();
        vi.j.f(o, "$this$null");
        return Integer.valueOf(R.layout.item_song_offline);
    }
}
