/*
 * Layout factory for chart artist rows. It returns ReportListener.requireAndBox applied to the
 * position, the model and item_chart_artist, the same as ChartArtistItemFactory.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChartArtistFactory extends Lambda<Object> implements Function2<Object, Integer, Object> {
    public ChartArtistFactory() { super(2); }
    @Override
    public Object invoke(Object obj, Integer position) {
        return ReportListener.requireAndBox((Number) position, obj, "$this$null", R.layout.item_chart_artist);
    }
}
