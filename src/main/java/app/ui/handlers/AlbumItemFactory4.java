/*
 * Supplies the album row layout. requireAndBox receives the second argument as a Number, the
 * receiver and R.layout.item_album, and its result is returned.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import push.ReportListener;

public final class AlbumItemFactory4 extends Lambda implements Function2 {

    public AlbumItemFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$null, Object object) {
        return ReportListener.requireAndBox((Number) object, $this$null, "$this$null", R.layout.item_album);
    }
}
