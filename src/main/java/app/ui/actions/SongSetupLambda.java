/*
 * Configures an adapter for SongEntity items on the chart list. It registers the item type through
 * one of two pools, then attaches the shared ChartSongBinder as the bind callback.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import b0.f_2;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 列表 setup ($this$setup): 为 SongEntity 注册条目类型 (item_chart_song 布局), 并设置 onBind 回调。
 */
public final class SongSetupLambda extends Lambda implements Function2 {

    /**
     * Holds no state, so one instance serves every setup call.
     */
    public static final SongSetupLambda INSTANCE = new SongSetupLambda();

    public SongSetupLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        BindingAdapter $this$setup = (BindingAdapter) receiver;

        // The boolean from f_2.d chooses the pool. When it is true, SongEntity goes into
        // interfacePool with ChartSongHolderFactory. When it is false, SongEntity goes into
        // typePool with ChartSongLayoutLambda, which gives item_chart_song.
        if (f_2.d($this$setup, "$this$setup", (RecyclerView) it, "it", SongEntity.class)) {
            $this$setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new ChartSongHolderFactory());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(SongEntity.class), new ChartSongLayoutLambda());
        }

        // The bind callback is attached after the type mapping, once per setup call.
        $this$setup.onBind(ChartSongBinder.instance);

        return Unit.INSTANCE;
    }
}
