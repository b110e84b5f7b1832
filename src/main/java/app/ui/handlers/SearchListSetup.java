/*
 * Configures the search list's BindingAdapter for MediaRecord items. Depending on the boolean
 * f_2.d returns, it registers a MoodItemBinder in the interface pool or a MoodItemFactory in the
 * type pool. It then sets MoodRecyOnCreate, bound to this fragment, as the create hook and
 * MoodRecyOnBind as the bind hook.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.zionhuang.innertube.models.MediaRecord;
import b0.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.jvm.internal.Reflection;

public final class SearchListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final /* synthetic */ SearchFragment searchFragment;

    public SearchListSetup(SearchFragment searchFragment) {
        super(2);
        this.searchFragment = searchFragment;
    }

    @Override
    public final Unit invoke(BindingAdapter bindingAdapterSetup, RecyclerView recyclerView) {
        BindingAdapter $this$setup = bindingAdapterSetup;
        // Only one pool receives an entry for MediaRecord, so the adapter resolves that type
        // through exactly one supplier.
        if (f_2.d($this$setup, "$this$setup", recyclerView, "it", MediaRecord.class)) {
            $this$setup.interfacePool.put(Reflection.typeOf(MediaRecord.class), new MoodItemBinder());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(MediaRecord.class), new MoodItemFactory());
        }
        // onCreate is assigned directly and replaces any earlier create hook; onBind is set
        // through the adapter's method.
        $this$setup.onCreate = new MoodRecyOnCreate(this.searchFragment);
        $this$setup.onBind(MoodRecyOnBind.INSTANCE);
        return Unit.INSTANCE;
    }
}
