/*
 * Binds a chart holder that shows either a top-100 or a top-50 chart. Two lookups run in turn,
 * each reusing the binding cached on the holder or binding the item view through reflection. The
 * one whose type matches reads the model as Charts100Model or Charts50Model and pushes its songs
 * into the nested list's existing adapter. It then starts an asynchronous Coil load of the
 * thumbnail into ivImage. The nested adapters must already be attached when the holder is created,
 * as ChartSongsInitializer does.
 */
package app.ui.actions;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.Charts100Model;
import com.obrenia.music.data.bean.Charts50Model;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemChartSong100RecyBinding;
import com.obrenia.music.databinding.ItemChartSong50RecyBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import coil.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartBinder extends Lambda implements Function1 {
    public static final ChartBinder INSTANCE = new ChartBinder();

    public ChartBinder() {
        super(1);
    }

    @Override // ui.Function1
    public final Object invoke(Object bindingViewHolder) {
        try {
            ItemChartSong100RecyBinding itemChartSong100RecyBinding;
            ItemChartSong50RecyBinding itemChartSong50RecyBinding;
            BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) bindingViewHolder;
            Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onBind");
            ViewBinding viewBinding3 = bindingViewHolder2.viewBinding;
            if (viewBinding3 != null) {
                // A cached binding of a different type yields null, so the 100-chart block is
                // skipped without touching the holder.
                itemChartSong100RecyBinding = (ItemChartSong100RecyBinding) ((!(viewBinding3 instanceof ItemChartSong100RecyBinding) ? null : (ItemChartSong100RecyBinding) viewBinding3));
            } else {
                try {
                    // Reflection wraps an exception thrown by bind in InvocationTargetException;
                    // catching it leaves viewBinding unset, so the 50-chart lookup can bind the
                    // view itself.
                    Object invoke = ItemChartSong100RecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                    if (!(invoke instanceof ItemChartSong100RecyBinding)) {
                        invoke = null;
                    }
                    itemChartSong100RecyBinding = (ItemChartSong100RecyBinding) invoke;
                    // Once cached, this binding also answers the later 50-chart lookup, which then
                    // sees a non-matching type and does nothing.
                    bindingViewHolder2.viewBinding = itemChartSong100RecyBinding;
                } catch (InvocationTargetException unused) {
                    itemChartSong100RecyBinding = null;
                }
            }
            if (!(itemChartSong100RecyBinding == null)) {
                Charts100Model model = (Charts100Model) bindingViewHolder2.getModel();
                RecyclerView recyclerView = itemChartSong100RecyBinding.recySong100;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recySong100");
                List<SongEntity> list = model.getList();
                // getBindingAdapter reads the adapter already attached to recySong100, so
                // setModels swaps its data in place instead of building a new adapter.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(list);
                ImageFilterView imageFilterView = itemChartSong100RecyBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
                String thumbnail = model.getThumbnail();
                // Coil's shared ImageLoader for the view's context runs the request; enqueue
                // returns at once, and the image is set on imageFilterView once the load succeeds.
                ImageLoader imageLoader = coil.Coil.imageLoader(imageFilterView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageFilterView.getContext());
                builder.data(thumbnail);
                builder.target(imageFilterView);
                // The load is not awaited; bind returns Unit while the image may still be loading.
                imageLoader.enqueue(builder.build());
            }
            ViewBinding viewBinding4 = bindingViewHolder2.viewBinding;
            if (viewBinding4 != null) {
                // Same lookup as above for the top-50 binding; a cached 100-chart binding makes
                // this null.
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
                Charts50Model model2 = (Charts50Model) bindingViewHolder2.getModel();
                RecyclerView recyclerView2 = itemChartSong50RecyBinding.recySong50;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong50");
                List<SongEntity> list2 = model2.getList();
                RecyclerUtilsKt.getBindingAdapter(recyclerView2).setModels(list2);
                // Unlike the 100-chart row, this row also sets its title text from the model.
                itemChartSong50RecyBinding.tvTitle.setText(model2.getTitle());
                ImageFilterView imageFilterView2 = itemChartSong50RecyBinding.ivImage;
                Intrinsics.checkNotNullExpressionValue(imageFilterView2, "ivImage");
                String thumbnail2 = model2.getThumbnail();
                ImageLoader imageLoader2 = coil.Coil.imageLoader(imageFilterView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(imageFilterView2.getContext());
                builder2.data(thumbnail2);
                builder2.target(imageFilterView2);
                imageLoader2.enqueue(builder2.build());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes checked reflection exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
