/*
 * Passes the item_song_edit layout, with the number argument and receiver, to
 * ReportListener.requireAndBox and returns its result.
 */
package app.ui.actions;

import push.ReportListener;
import com.beatmusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongEditItemBinder extends Lambda implements Function2 {

    public SongEditItemBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$addType, Object it) {
        return ReportListener.requireAndBox((Number) it, $this$addType, "$this$null", R.layout.item_song_edit);
    }
}
