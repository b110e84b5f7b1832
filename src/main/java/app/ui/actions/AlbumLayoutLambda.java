/*
 * Maps a list item to R.layout.item_album by passing the Number argument, the receiver and the
 * label "$this$null" to ReportListener.requireAndBox and returning its result.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 条目布局映射为 R.layout.item_album。
 */
public final class AlbumLayoutLambda extends Lambda implements Function2 {
    public AlbumLayoutLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        return ReportListener.requireAndBox((Number) it, receiver, "$this$null", R.layout.item_album);
    }
}
