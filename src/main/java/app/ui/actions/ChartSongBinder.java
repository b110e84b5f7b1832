/*
 * Binds one chart song row. It gets the row's ItemChartSongBinding, either from holder.viewBinding
 * or on first use by calling the class's static bind(View) through reflection. It then writes the
 * rank and the SongEntity title. One shared instance serves every row and keeps no state; the
 * per-row cache lives on each holder.
 */
package app.ui.actions;

import android.view.View;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ItemChartSongBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class ChartSongBinder extends Lambda implements Function1 {

    /**
     * Shared instance handed to the adapter's onBind; it has no fields, so sharing it across rows
     * is fine.
     */
    public static final ChartSongBinder instance = new ChartSongBinder();

    public ChartSongBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            ViewBinding current = holder.viewBinding;
            ItemChartSongBinding binding = null;
            // On the first bind of a holder, the binding comes from the static bind(View) method
            // found by reflection. It is cached in holder.viewBinding, so later binds skip reflection.
            if (current == null) {
                try {
                    Method method = ItemChartSongBinding.class.getMethod("bind", View.class);
                    Object invoke = method.invoke(null, holder.itemView);
                    // When bind returns some other type, null is stored in holder.viewBinding, so
                    // the next bind of that holder tries reflection again.
                    if (!(invoke instanceof ItemChartSongBinding)) {
                        invoke = null;
                    }
                    ItemChartSongBinding bound = (ItemChartSongBinding) invoke;
                    holder.viewBinding = bound;
                    binding = bound;
                } catch (java.lang.reflect.InvocationTargetException unused) {
                    binding = null;
                }
            } else {
                // A cached binding of another type is treated as absent, and the row is skipped
                // instead of being bound again.
                if (!(current instanceof ItemChartSongBinding)) {
                    current = null;
                }
                binding = (ItemChartSongBinding) current;
            }
            if (binding != null) {
                StringBuilder number = b0.f_2.b('0');
                // The rank is holder.getModelPosition() + 1, so position 0 shows as 1, followed by '.'.
                number.append(holder.getModelPosition() + 1).append('.').toString();
                binding.tvNum.setText(number.toString());
                // The holder's model must be a SongEntity, or the cast throws.
                binding.tvTitle.setText(((SongEntity) holder.getModel()).getTitle());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Function1.invoke cannot declare checked exceptions, so any throwable is passed on
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
