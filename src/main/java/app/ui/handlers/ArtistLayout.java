/*
 * Layout provider for one row type: invoke rejects a null first argument, ignores the rest and
 * always returns the resource id of item_artist_local.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistLayout extends Lambda implements Function2 {
    public ArtistLayout() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Intrinsics.checkNotNullParameter(o, "$this$null");
        return Integer.valueOf(R.layout.item_artist_local);
    }
}
