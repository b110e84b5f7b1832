/*
 * Maps every model to the big album layout item_album_recy_big, ignoring both the model's type and
 * its position. It is meant for a type pool where one row kind always uses that layout.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BigAlbumItemLayoutResolver extends Lambda implements Function2 {
    public BigAlbumItemLayoutResolver() {
        super(2);
    }

    public final Integer invoke(Object model, int position) {
        Intrinsics.checkNotNullParameter(model, "$this$null");
        return Integer.valueOf(R.layout.item_album_recy_big);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.invoke(p1, ((Number)p2).intValue());
    }
}
