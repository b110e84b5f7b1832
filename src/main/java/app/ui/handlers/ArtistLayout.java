package app.ui.handlers;

import com.beatmusicplayer.app.R;

/**
 * Returns the local artist layout for every position; the position value is ignored.
 */
public final class ArtistLayout extends vi.l_2 implements ui.p_2 {
    public ArtistLayout() {
        super(2);
    }

    @Override
    public final Object i(Object o, Object o1) {
        ((Number) o1).intValue();
        vi.j.f(o, "$this$null");
        return Integer.valueOf(R.layout.item_artist_local);
    }
}
