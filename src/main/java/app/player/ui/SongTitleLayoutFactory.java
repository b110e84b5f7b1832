/*
 * Returns the row layout for song titles by passing the position, the model and
 * R.layout.item_song_title to ReportListener.requireAndBox, the same layout the alternative
 * factory uses.
 */
package app.player.ui;

import com.beatmusicplayer.app.R;
import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongTitleLayoutFactory extends Lambda implements Function2 {
    public SongTitleLayoutFactory() {
        super(2);
    }

    @Override
	public final Object invoke(Object model, Object position) {
        return ReportListener.requireAndBox((Number) position, model, "$this$null", R.layout.item_song_title);
    }
}
