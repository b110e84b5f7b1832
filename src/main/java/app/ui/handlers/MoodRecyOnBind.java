/*
 * Binds a mood section row each time it is shown. It gets the row's ItemMoodRecyBinding, reusing
 * the one cached on the holder or creating it by reflection and caching it. It then fills the
 * row's nested list with the items of the row's MediaRecord and shows the record's title. One
 * shared INSTANCE handles every row and keeps no state of its own.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.ItemMoodRecyBinding;
import java.lang.reflect.InvocationTargetException;
import com.zionhuang.innertube.models.MediaRecord;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class MoodRecyOnBind extends Lambda implements Function1 {
    public static final MoodRecyOnBind INSTANCE = new MoodRecyOnBind();

    public MoodRecyOnBind() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        ViewBinding untypedBinding = holder.viewBinding;
        ItemMoodRecyBinding itemMoodRecyBinding = null;
        if (untypedBinding == null) {
            // No binding cached yet: bind the item view reflectively
            try {
                // If bind throws, the InvocationTargetException is dropped, the binding stays null
                // and this bind draws nothing. Other reflective failures are rethrown unchecked.
                Object invoke = ItemMoodRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                if (invoke instanceof ItemMoodRecyBinding) {
                    itemMoodRecyBinding = (ItemMoodRecyBinding) invoke;
                }
                // A null stored here, from a bind result of another type, makes the next bind of
                // this holder try reflection again.
                holder.viewBinding = itemMoodRecyBinding;
            } catch (InvocationTargetException e) {
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        } else {
            if (untypedBinding instanceof ItemMoodRecyBinding) {
                itemMoodRecyBinding = (ItemMoodRecyBinding) untypedBinding;
            }
        }
        if (itemMoodRecyBinding != null) {
            // The model is cast to MediaRecord, so this binder only suits rows whose model is a
            // MediaRecord; other types throw ClassCastException.
            MediaRecord mediaRecord = (MediaRecord) holder.getModel();
            RecyclerView recyclerView = itemMoodRecyBinding.recyMood;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyMood");
            // setModels replaces the nested list's models on every bind, so a recycled row drops
            // the previous record's items. It works through the nested list's BindingAdapter,
            // which must already be installed on that list.
            RecyclerUtilsKt.setModels(recyclerView, mediaRecord.getItems());
            itemMoodRecyBinding.tvTitle.setText(mediaRecord.getTitle());
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original exception object. The return type exists only so
        // the caller's throw statement compiles.
        throw (T) thrown;
    }
}
