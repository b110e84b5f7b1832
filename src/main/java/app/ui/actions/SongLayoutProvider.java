/*
 * Supplies the song-item layout: invoke casts its second argument to Number and passes it, the
 * first argument and R.layout.item_song to ReportListener.requireAndBox, returning that result.
 */
package app.ui.actions;

import push.ReportListener;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongLayoutProvider extends Lambda implements Function2 {
    public SongLayoutProvider() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object num) {
        return ReportListener.requireAndBox((Number) num, obj, "$this$null", R.layout.item_song);
    }
}
