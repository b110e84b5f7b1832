package app.ui.handlers;

import com.beatmusicplayer.app.R;

/**
 * Same as SongOfflineLayout: one fixed layout for all positions.
 */
public final class SongOfflineLayoutAlt extends vi.l_2 implements ui.p_2 {
    public SongOfflineLayoutAlt() {
        super(2);
    }

    @Override
    public final Object i(Object o, Object o1) {
        ((Number) o1).intValue();
        // The receiver is only null-checked.
        vi.j.f(o, "$this$null");
        return Integer.valueOf(R.layout.item_song_offline);
    }
}
