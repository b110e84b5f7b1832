package app.ui.handlers;

import com.beatmusicplayer.app.R;

import push.ReportListener;

/**
 * Row factory for the offline song layout; the second argument must be a Number.
 */
public final class OfflineSongItemFactory extends vi.l_2 implements ui.p_2 {

    public OfflineSongItemFactory() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // A non-numeric second argument throws ClassCastException on this cast.
        return ReportListener.boxInt((Number) obj2, obj, "$this$null", R.layout.item_song_offline);
    }
}
