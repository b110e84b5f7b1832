/*
 * Binds a mood row: it gets an ItemMoodBinding for the holder, then paints the colour swatch and
 * sets the title from the row's MediaRecord.Item model. The binding is taken from
 * holder.viewBinding, or made once by reflection and stored there. If no binding of the right type
 * can be got, the row is left untouched and the call still returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.obrenia.music.databinding.ItemMoodBinding;
import kotlin.Unit;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import kotlin.jvm.functions.Function1;
import com.zionhuang.innertube.models.MediaRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.InvocationTargetException;
import com.drake.brv.BindingAdapter;

public final class MoodItemBinder2 extends Lambda implements Function1 {
    public static final MoodItemBinder2 INSTANCE = new MoodItemBinder2();

    public MoodItemBinder2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            ViewBinding cached = holder.viewBinding;
            ItemMoodBinding local;
            if (cached == null) {
                // Binds the item view reflectively and caches the binding on the holder
                try {
                    Object bound = ItemMoodBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    // A result of any other type stores null in holder.viewBinding, so the reflective bind
                    // runs again on the next call.
                    local = (ItemMoodBinding) (!(bound instanceof ItemMoodBinding) ? null : bound);
                    holder.viewBinding = local;
                } catch (InvocationTargetException e) {
                    // An exception thrown inside bind leaves the binding null, so this row is
                    // skipped and nothing is cached for it.
                    local = null;
                }
            } else {
                // A cached binding of another type is treated as absent for this call, and it is
                // not replaced.
                local = (ItemMoodBinding) (!(cached instanceof ItemMoodBinding) ? null : cached);
            }
            if (local != null) {
                // The holder's model must be a MediaRecord.Item, or the cast fails and the error
                // is rethrown through sneakyThrow.
                MediaRecord.Item item = (MediaRecord.Item) holder.getModel();
                ShapeDrawableBuilder it = local.colorView.getShapeDrawableBuilder();
                it.setSolidColor(item.getColor());
                // Clearing gradient colours makes the solid colour the one that is shown.
                it.clearSolidGradientColors();
                // Applies the built shape drawable as the swatch view's background; without it the
                // colour changes stay unapplied.
                it.intoBackground();
                local.tvTitle.setText(item.getTitle());
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
