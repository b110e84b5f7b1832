/*
 * Prepares a mood section row once, when its view holder is created. After getting the
 * ItemMoodRecyBinding (from the holder cache or by reflection, then cached), it turns the row's
 * nested recyclerView into a two-column grid with SongDividerConfig dividers. It then gives that
 * list its own adapter set up by MoodSetup for the owning SearchFragment. Because this happens at
 * creation, each nested list is configured once per holder, and later binds only have to supply
 * models.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.ItemMoodRecyBinding;
import java.lang.reflect.InvocationTargetException;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class MoodRecyOnCreate extends Lambda implements Function2 {
    public final SearchFragment owner;

    public MoodRecyOnCreate(SearchFragment searchFragment) {
        super(2);
        this.owner = searchFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
        ViewBinding untypedBinding = holder.viewBinding;
        ItemMoodRecyBinding itemMoodRecyBinding = null;
        if (untypedBinding == null) {
            // No binding cached yet: bind the item view reflectively
            try {
                // If bind throws, the InvocationTargetException is dropped and the nested list
                // stays unconfigured for this holder. Other reflective failures are rethrown
                // unchecked.
                Object invoke = ItemMoodRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                if (invoke instanceof ItemMoodRecyBinding) {
                    itemMoodRecyBinding = (ItemMoodRecyBinding) invoke;
                }
                // The holder caches whatever was obtained, including null when bind returned
                // another type.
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
            SearchFragment searchFragment = this.owner;
            RecyclerView recyclerView = itemMoodRecyBinding.recyMood;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyMood");
            // 2 is the span count of the grid layout manager installed on the nested list.
            RecyclerUtilsKt.grid(recyclerView, 2);
            RecyclerUtilsKt.divider(recyclerView, SongDividerConfig.INSTANCE);
            // MoodSetup receives the SearchFragment, so anything it installs on the nested adapter
            // can reach that fragment.
            RecyclerUtilsKt.setup(recyclerView, new MoodSetup(searchFragment));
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
