package app.player.ui;

import com.beatmusicplayer.app.R;
import push.ReportListener;

/**
 * Gives the same layout as SongTitleLayoutFactory, so either registration gives identical rows.
 */
public final class SongTitleAltLayoutFactory extends vi.l_2 implements ui.p_2 {
    public SongTitleAltLayoutFactory() {
        super(2);
    }

    @Override
	public final Object i(Object model, Object position) {
        return ReportListener.boxInt((Number) position, model, "$this$null", R.layout.item_song_title);
    }
}
