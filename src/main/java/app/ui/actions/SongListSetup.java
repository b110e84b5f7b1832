package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Sets up the chart song list adapter
public final class SongListSetup extends Lambda implements Function2 {
    // Shared instance
    public static final SongListSetup instance = new SongListSetup();

    /**
     * Stateless shared instance; the interface test goes through RecyclerUtils.isInterfaceModel,
     * which also receives both arguments.
     */
    public SongListSetup() {
        // Arity 2: the setup receiver, cast to BindingAdapter, and the RecyclerView.
        super(2); // Sets number of parameters expected by function
    }

    // Called when the adapter is set up
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Registers the item layout, separately for interface types
        if (b0.f_2.d((BindingAdapter) obj, "$this$setup", (RecyclerView) obj2, "it", SongEntity.class)) {
            ((BindingAdapter) obj).interfacePool.put(
                    Reflection.typeOf(SongEntity.class),
                    new ChartSongLayoutResolver());
        } else {
            ((BindingAdapter) obj).typePool.put(
                    Reflection.typeOf(SongEntity.class),
                    new ChartSongItemLayoutProvider());
        }
        // Binds view to value
        ((BindingAdapter) obj).onBind(ChartSongBindLambda.INSTANCE);
        // Returns a value indicating no result was produced
        return Unit.INSTANCE;
    }
}
