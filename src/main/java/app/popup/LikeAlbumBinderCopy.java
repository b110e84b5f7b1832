/*
 * Same behaviour as LikeAlbumBinder: returns item_like_album for any non-null receiver and any
 * position.
 */
package app.popup;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeAlbumBinderCopy extends Lambda<Integer> implements Function2<Object, Integer, Integer> {

    public LikeAlbumBinderCopy() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Integer invoke(Object $this$null, Integer num) {
        // Entry point used through the Function2 interface. Unboxing a null position throws before
        // the layout id is returned.
        return Integer.valueOf(invoke($this$null, num.intValue()));
    }

    public final int invoke(Object $this$null, int it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return R.layout.item_like_album;
    }
}
