/*
 * Passes the Number argument, the receiver and "$this$null" to ReportListener.requireAndBox with
 * R.layout.item_album and returns the boxed result, so items map to that layout.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 条目布局映射为 R.layout.item_album, 与 AlbumLayoutLambda 相同。
 */
public final class AlbumLayoutLambda2 extends Lambda implements Function2 {
    public AlbumLayoutLambda2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        return ReportListener.requireAndBox((Number) it, receiver, "$this$null", R.layout.item_album);
    }
}
