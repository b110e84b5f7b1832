/*
 * A Kotlin two-argument function that returns the item_like_album layout id whatever position it
 * is given, so every item it serves uses that one layout.
 */
package app.popup;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeAlbumBinder extends Lambda<Integer> implements Function2<Object, Integer, Integer> {

    public LikeAlbumBinder() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Integer invoke(Object $this$null, Integer num) {
        return Integer.valueOf(invoke($this$null, num.intValue()));
    }

    public final int invoke(Object $this$null, int it) {
        // Throws through the Kotlin null check if the receiver is null.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return R.layout.item_like_album;
    }
}
