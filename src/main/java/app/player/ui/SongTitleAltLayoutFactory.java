/*
 * Supplies the layout for a song-title row: it hands the position, the model and
 * R.layout.item_song_title to ReportListener.requireAndBox and returns its result.
 */
package app.player.ui;

import com.beatmusicplayer.app.R;
import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongTitleAltLayoutFactory extends Lambda implements Function2 {
    public SongTitleAltLayoutFactory() {
        super(2);
    }

    @Override
	public final Object invoke(Object model, Object position) {
        return ReportListener.requireAndBox((Number) position, model, "$this$null", R.layout.item_song_title);
    }
}
