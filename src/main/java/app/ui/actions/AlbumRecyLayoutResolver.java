package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Provides the album item layout
public final class AlbumRecyLayoutResolver extends Lambda implements Function2 {
    public AlbumRecyLayoutResolver() {
        super(2); // Sets number of parameters expected by function
    }

    // Returns the layout used for the item
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number, so a non-numeric value throws ClassCastException;
        // the layout is always item_album_recy.
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
    }
}
