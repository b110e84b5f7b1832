/*
 * Maps every model to the item_song_offline layout, so each offline song row uses the same layout
 * no matter what its model type or position is.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineSongItemLayoutResolver extends Lambda implements Function2 {
    public OfflineSongItemLayoutResolver() {
        super(2);
    }

    public final Integer invoke(Object model, int position) {
        Intrinsics.checkNotNullParameter(model, "$this$null");
        return Integer.valueOf(R.layout.item_song_offline);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.invoke(p1, ((Number)p2).intValue());
    }
}
