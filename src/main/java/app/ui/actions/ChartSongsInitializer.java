/*
 * Sets up the nested song lists of a chart holder when the holder is created, before ChartBinder
 * fills them. The holder's binding is looked up first as the top-100 type and then as the top-50
 * type, reusing a cached binding or binding the item view through reflection and caching it. The
 * matching recycler gets a linear layout, a divider configured by a shared lambda, and an adapter
 * built by setup. Because this runs once per created holder, the adapter survives recycling, and
 * later binds only replace its models.
 */
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.ItemChartSong100RecyBinding;
import com.obrenia.music.databinding.ItemChartSong50RecyBinding;

import java.lang.reflect.InvocationTargetException;

import androidx.viewbinding.ViewBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartSongsInitializer extends Lambda implements Function2 {
    public static final ChartSongsInitializer INSTANCE = new ChartSongsInitializer();

    public ChartSongsInitializer() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object bindingViewHolder, Object num) {
        try {
            BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) bindingViewHolder;
            Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onCreate");
            ViewBinding viewBinding3 = bindingViewHolder2.viewBinding;
            ItemChartSong100RecyBinding itemChartSong100RecyBinding;
            ItemChartSong50RecyBinding itemChartSong50RecyBinding;
            if (viewBinding3 != null) {
                // A cached binding of the other chart type yields null here, so only the matching
                // block below does any setup.
                itemChartSong100RecyBinding = (ItemChartSong100RecyBinding) ((!(viewBinding3 instanceof ItemChartSong100RecyBinding) ? null : (ItemChartSong100RecyBinding) viewBinding3));
            } else {
                try {
                    Object invoke = ItemChartSong100RecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                    if (!(invoke instanceof ItemChartSong100RecyBinding)) {
                        invoke = null;
                    }
                    itemChartSong100RecyBinding = (ItemChartSong100RecyBinding) invoke;
                    // With this binding cached, the 50-chart lookup then sees it and yields null.
                    bindingViewHolder2.viewBinding = itemChartSong100RecyBinding;
                } catch (InvocationTargetException unused) {
                    // An exception from bind arrives wrapped in InvocationTargetException; the
                    // binding stays null and nothing is cached, so the next lookup is free to try.
                    itemChartSong100RecyBinding = null;
                }
            }
            if (!(itemChartSong100RecyBinding == null)) {
                RecyclerView recyclerView = itemChartSong100RecyBinding.recySong100;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recySong100");
                // linear gives the list a vertical LinearLayoutManager by default, and setup
                // attaches the BindingAdapter that ChartBinder later fetches with
                // getBindingAdapter.
                RecyclerUtilsKt.linear(recyclerView);
                RecyclerUtilsKt.divider(recyclerView, DividerConfigurator2.INSTANCE);
                RecyclerUtilsKt.setup(recyclerView, SongSetupLambda.INSTANCE);
            }
            ViewBinding viewBinding4 = bindingViewHolder2.viewBinding;
            if (viewBinding4 != null) {
                itemChartSong50RecyBinding = (ItemChartSong50RecyBinding) (!(viewBinding4 instanceof ItemChartSong50RecyBinding) ? null : viewBinding4);
            } else {
                try {
                    Object invoke2 = ItemChartSong50RecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                    if (!(invoke2 instanceof ItemChartSong50RecyBinding)) {
                        invoke2 = null;
                    }
                    itemChartSong50RecyBinding = (ItemChartSong50RecyBinding) invoke2;
                    bindingViewHolder2.viewBinding = itemChartSong50RecyBinding;
                } catch (InvocationTargetException unused2) {
                    itemChartSong50RecyBinding = null;
                }
            }
            if (!(itemChartSong50RecyBinding == null)) {
                RecyclerView recyclerView2 = itemChartSong50RecyBinding.recySong50;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong50");
                RecyclerUtilsKt.linear(recyclerView2);
                // The top-50 list uses its own divider and setup lambdas, DividerSetupLambda and
                // SongListSetup.instance, rather than the ones above.
                RecyclerUtilsKt.divider(recyclerView2, DividerSetupLambda.INSTANCE);
                RecyclerUtilsKt.setup(recyclerView2, SongListSetup.instance);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Exceptions not caught above, such as NoSuchMethodException, are thrown on unchanged.
            throw rethrow(throwable);
        }
    }

    // Passes checked reflection exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
