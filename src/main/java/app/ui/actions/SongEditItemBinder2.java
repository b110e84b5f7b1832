/*
 * Item-type callback that LikedListRecyclerSetup registers in the type pool when SongEntity is a
 * class. It passes both arguments, the receiver name and the item_song_edit layout id to
 * ReportListener.requireAndBox and returns the result.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class SongEditItemBinder2 extends Lambda implements Function2 {
    public SongEditItemBinder2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", com.beatmusicplayer.app.R.layout.item_song_edit);
    }
}
