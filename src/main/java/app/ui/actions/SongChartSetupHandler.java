/*
 * Setup callback for the song chart adapter. It registers item factories for Charts100Model and
 * Charts50Model, sets ChartSongsInitializer as the create callback and ChartBinder as the bind
 * callback, and wires two click handlers to the activity. Each handler is shared by an item layout
 * id and a frame id.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.Charts100Model;
import com.obrenia.music.data.bean.Charts50Model;
import com.obrenia.music.ui.activity.SongChartActivity;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;

public final class SongChartSetupHandler extends Lambda implements Function2 {

    public final SongChartActivity activity;

    public SongChartSetupHandler(SongChartActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter $this$setup = (BindingAdapter) o;
        // The pool for Charts100Model is chosen by b0.f_2.d; for Charts50Model the next branch
        // tests Modifier.isInterface directly.
        if (b0.f_2.d($this$setup, "$this$setup", (RecyclerView) o1, "it", Charts100Model.class)) {
            $this$setup.interfacePool.put(Reflection.typeOf(Charts100Model.class), new Chart100ItemFactory());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(Charts100Model.class), new ChartSong100ItemFactory());
        }

        if (Modifier.isInterface(Charts50Model.class.getModifiers())) {
            $this$setup.interfacePool.put(Reflection.typeOf(Charts50Model.class), new ChartSong50ItemFactory());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(Charts50Model.class), new ChartSong50ItemBinder());
        }

        // Assigning onCreate replaces any earlier create callback; the shared INSTANCE is used,
        // not a new object.
        $this$setup.onCreate = ChartSongsInitializer.INSTANCE;
        $this$setup.onBind(ChartBinder.INSTANCE);
        // A click on either the 100-item layout or its frame goes to Chart100ClickListener; the
        // next line does the same for the 50-item ids with Chart50ClickListener.
        $this$setup.onClick(new int[]{R.id.item_chart_song100_layout, R.id.frame_song100}, new Chart100ClickListener(activity));
        $this$setup.onClick(new int[]{R.id.item_chart_song50_layout, R.id.frame_song50}, new Chart50ClickListener(activity));
        return Unit.INSTANCE;
    }
}
