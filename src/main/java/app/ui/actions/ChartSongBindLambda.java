/*
 * Fills one chart row. On each bind it gets an ItemChartSongBinding for the holder, creating it by
 * reflection on first use and caching it, then writes the row number and the SongEntity title. One
 * shared INSTANCE serves every holder, since the lambda keeps no state.
 */
package app.ui.actions;

import android.view.View;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemChartSongBinding;

import java.lang.reflect.InvocationTargetException;

import b0.f_2;
import androidx.viewbinding.ViewBinding;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartSongBindLambda extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public static final ChartSongBindLambda INSTANCE = new ChartSongBindLambda();

    public ChartSongBindLambda() {
        super(1);
    }

    @Override // ui.Function1
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingViewHolder) {
        try {
            Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onBind");
            ViewBinding viewBinding = bindingViewHolder.viewBinding;
            ItemChartSongBinding itemChartSongBinding = null;
            if (viewBinding == null) {
                // bind the item view lazily and cache the binding on the holder
                try {
                    // The binding's static bind(View) is called reflectively, and the result is
                    // stored on the holder so later binds of that holder skip reflection. If bind
                    // itself throws, the InvocationTargetException is swallowed and the row stays
                    // unchanged; other reflection exceptions reach the outer catch.
                    Object bound = ItemChartSongBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder.itemView);
                    ItemChartSongBinding newBinding = (ItemChartSongBinding) (!(bound instanceof ItemChartSongBinding) ? null
                            : bound);
                    bindingViewHolder.viewBinding = newBinding;
                    itemChartSongBinding = newBinding;
                } catch (InvocationTargetException e) {}
            } else {
                // A cached binding of another type yields null, which also leaves the row
                // untouched.
                itemChartSongBinding = (ItemChartSongBinding) (!(viewBinding instanceof ItemChartSongBinding) ? null : viewBinding);
            }
            if (itemChartSongBinding != null) {
                // Model positions are zero-based, so the text ends with the position plus one and
                // a period: model position 4 ends with "5.".
                itemChartSongBinding.tvNum.setText(f_2.b('0').append(bindingViewHolder.getModelPosition() + 1).append('.').toString());
                // The model is cast to SongEntity. Any other model type here throws
                // ClassCastException, which the outer catch rethrows.
                itemChartSongBinding.tvTitle.setText(((SongEntity) bindingViewHolder.getModel()).getTitle());
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
