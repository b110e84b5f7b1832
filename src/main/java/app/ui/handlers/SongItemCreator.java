/*
 * Two-argument function taking an object and a Number; it hands both, with the item_song layout
 * id, to ReportListener.requireAndBox and returns that result.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongItemCreator extends Lambda implements Function2 {

    public SongItemCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_song);
    }
}
