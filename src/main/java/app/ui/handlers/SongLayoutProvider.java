/*
 * Layout callback that receives a model and a Number and returns ReportListener.requireAndBox's
 * result for them with the item_song layout.
 */
package app.ui.handlers;

import push.ReportListener;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SongLayoutProvider extends Lambda implements Function2 {
    public SongLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ReportListener.requireAndBox((Number) p2, p1, "$this$null", R.layout.item_song);
    }
}
