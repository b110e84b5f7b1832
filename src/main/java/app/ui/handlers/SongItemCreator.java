package app.ui.handlers;

import com.beatmusicplayer.app.R;

import push.ReportListener;

/**
 * Row factory for the standard song layout; the second argument must be a Number.
 */
public final class SongItemCreator extends vi.l_2 implements ui.p_2 {

    public SongItemCreator() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ReportListener.boxInt((Number) obj2, obj, "$this$null", R.layout.item_song);
    }
}
