package app.ui.handlers;

import com.beatmusicplayer.app.R;

/**
 * Returns the local artist layout regardless of position.
 */
public final class LocalArtistLayout extends vi.l_2 implements ui.p_2 {
    public LocalArtistLayout() {
        super(2);
    }

    @Override
    public final Object i(Object o, Object o1) {
        ((Number) o1).intValue();
        vi.j.f(o, "$this$null");
        return Integer.valueOf(R.layout.item_artist_local);
    }
}
