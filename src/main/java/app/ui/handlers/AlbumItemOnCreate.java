/*
 * Runs once when the adapter creates an album row holder. It gets the row's ItemAlbumBinding,
 * reusing the one cached on the holder or creating it by reflection and caching it, and then
 * stretches the row's root view to the full width of its parent. One shared INSTANCE serves every
 * row and keeps no state.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;

import com.obrenia.music.databinding.ItemAlbumBinding;
import java.lang.reflect.InvocationTargetException;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class AlbumItemOnCreate extends Lambda implements Function2 {
    public static final AlbumItemOnCreate INSTANCE = new AlbumItemOnCreate();

    public AlbumItemOnCreate() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
        ViewBinding untypedBinding = holder.viewBinding;
        ItemAlbumBinding itemAlbumBinding = null;
        if (untypedBinding == null) {
            // No binding cached yet: bind the item view reflectively
            try {
                // If bind itself throws, the InvocationTargetException is dropped and the holder
                // cache is left empty. Other reflective failures, such as NoSuchMethodException,
                // are rethrown unchecked through sneakyThrow.
                Object invoke = ItemAlbumBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                if (invoke instanceof ItemAlbumBinding) {
                    itemAlbumBinding = (ItemAlbumBinding) invoke;
                }
                // The cache is written even when the result was not an ItemAlbumBinding. A null
                // stored here means the next call for this holder tries the reflective bind again.
                holder.viewBinding = itemAlbumBinding;
            } catch (InvocationTargetException e) {
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        } else {
            if (untypedBinding instanceof ItemAlbumBinding) {
                itemAlbumBinding = (ItemAlbumBinding) untypedBinding;
            }
        }
        if (itemAlbumBinding != null) {
            View root = itemAlbumBinding.getRoot();
            if (root != null) {
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the row fills its parent's width
                // whatever width the item layout declared.
                layoutParams.width = -1;
                root.setLayoutParams(layoutParams);
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
