/*
 * Passes the item_chart_song50_recy layout to ReportListener.requireAndBox; SongChartSetupHandler
 * puts it in typePool for Charts50Model when that class is not an interface.
 */
package app.ui.actions;

import push.ReportListener;
import com.beatmusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChartSong50ItemBinder extends Lambda implements Function2 {

    public ChartSong50ItemBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$addType, Object it) {
        return ReportListener.requireAndBox((Number) it, $this$addType, "$this$null", R.layout.item_chart_song50_recy);
    }
}
