package app.player.ui;

import com.beatmusicplayer.app.R;
import push.ReportListener;

/**
 * Supplies the song title row layout. It returns R.layout.item_song_title for every position.
 */
public final class SongTitleLayoutFactory extends vi.l_2 implements ui.p_2 {
    public SongTitleLayoutFactory() {
        super(2);
    }

    @Override
	public final Object i(Object model, Object position) {
        return ReportListener.boxInt((Number) position, model, "$this$null", R.layout.item_song_title);
    }
}
