/*
 * Item-creation callback for a list adapter. Given a view holder, it gets an ItemAlbumBinding for
 * the item view: it reuses one already stored on the holder, or creates one through the generated
 * static bind(View) method and stores it. It then sets the binding root's layout width to -1 and
 * reapplies its layout params. Any throwable, checked reflection exceptions included, leaves
 * unchanged through sneakyThrow.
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

public final class AlbumItemBinder extends Lambda implements Function2 {
    /**
     * Shared instance; the class has no instance fields, so one object can serve every holder.
     */
    public static final AlbumItemBinder INSTANCE = new AlbumItemBinder();

    public AlbumItemBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            BindingAdapter.BindingViewHolder onCreate = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
            ViewBinding viewBinding = onCreate.viewBinding;
            ItemAlbumBinding itemAlbumBinding = null;
            // The binding is cached in onCreate.viewBinding, so the reflective bind(View) lookup runs only
            // while nothing is stored there.
            if (viewBinding == null) {
                // bind lazily through the generated static bind(View) method
                try {
                    Object invoke = ItemAlbumBinding.class.getMethod("bind", View.class).invoke(null, onCreate.itemView);
                    // A bind result of any other type becomes null, which is stored on the holder
                    // and skips the width change below.
                    ItemAlbumBinding bound = (ItemAlbumBinding) (invoke instanceof ItemAlbumBinding ? invoke : null);
                    onCreate.viewBinding = bound;
                    itemAlbumBinding = bound;
                } catch (InvocationTargetException e) {
                }
            } else {
                // A cached binding of another type also yields null and leaves the layout
                // untouched.
                itemAlbumBinding = (ItemAlbumBinding) (viewBinding instanceof ItemAlbumBinding ? viewBinding : null);
            }
            if (itemAlbumBinding != null) {
                View root = itemAlbumBinding.getRoot();
                if (root != null) {
                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    // The params are fetched, changed and set again so that the view requests a
                    // new layout with the new width applied.
                    layoutParams.width = -1;
                    root.setLayoutParams(layoutParams);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable escapes unchecked.
        // The RuntimeException return type only lets callers write throw sneakyThrow(t); the
        // method never returns normally.
        throw (T) thrown;
    }
}
