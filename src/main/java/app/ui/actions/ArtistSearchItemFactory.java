/*
 * Computes the same as ArtistSearchItemBinder: returns ReportListener.requireAndBox of the second
 * argument as a Number, the first argument and item_artist_search.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArtistSearchItemFactory extends Lambda implements Function2 {
    public ArtistSearchItemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_artist_search);
    }
}
