/*
 * Item-type callback that passes the number argument, the receiver and the item_album layout to
 * ReportListener.requireAndBox, and returns whatever that call yields.
 */
package app.ui.actions;

import push.ReportListener;
import com.beatmusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlbumItemBinder extends Lambda implements Function2 {

    public AlbumItemBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$addType, Object it) {
        return ReportListener.requireAndBox((Number) it, $this$addType, "$this$null", R.layout.item_album);
    }
}
