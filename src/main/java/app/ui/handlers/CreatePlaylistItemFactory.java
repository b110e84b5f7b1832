/*
 * Supplies the item_create_playlist layout for a row by handing the position number, the receiver
 * and that layout id to ReportListener.requireAndBox and returning its result.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;
import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreatePlaylistItemFactory extends Lambda implements Function2 {
    public CreatePlaylistItemFactory() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_create_playlist);
    }
}
