/*
 * Maps editable song items to R.layout.item_song_edit by passing the view type, the receiver and
 * "$this$null" to ReportListener.requireAndBox.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 条目布局映射为 R.layout.item_song_edit。
 */
public final class SongEditLayoutLambda extends Lambda implements Function2 {
    public SongEditLayoutLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object viewType) {
        return ReportListener.requireAndBox((Number) viewType, receiver, "$this$null", R.layout.item_song_edit);
    }
}
