/*
 * Layout factory for SongChartListSetup's interfacePool; it computes exactly what
 * SongItemDefaultFactory does, with the item_song layout.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongItemInterfaceFactory extends Lambda implements Function2 {
    public SongItemInterfaceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReportListener.requireAndBox((Number) obj2, obj, "$this$null", R.layout.item_song);
    }
}
