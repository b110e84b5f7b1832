/*
 * Same body as AlbumItemBinder, using the item_album layout; ArtistDetailSetupHandler puts it in
 * typePool when its pool check returns false.
 */
package app.ui.actions;

import push.ReportListener;
import com.beatmusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlbumItemFallbackBinder extends Lambda implements Function2 {

    public AlbumItemFallbackBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$addType, Object it) {
        return ReportListener.requireAndBox((Number) it, $this$addType, "$this$null", R.layout.item_album);
    }
}
