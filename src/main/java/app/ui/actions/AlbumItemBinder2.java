/*
 * Runs when a list holder is created for an album item. It finds the holder's ItemAlbumBinding,
 * binding the item view once through reflection and caching the result on the holder. It then
 * stretches the item's root view to the parent's full width. The shared INSTANCE keeps no state,
 * so one object serves every holder.
 */
package app.ui.actions;

import android.view.View;
import android.view.ViewGroup;

import com.obrenia.music.databinding.ItemAlbumBinding;

import java.lang.reflect.InvocationTargetException;

import androidx.viewbinding.ViewBinding;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumItemBinder2 extends Lambda implements Function2 {
    public static final AlbumItemBinder2 INSTANCE = new AlbumItemBinder2();

    public AlbumItemBinder2() {
        super(2);
    }

    @Override // ui.Function2
    public final Object invoke(Object bindingViewHolder, Object num) {
        try {
            ItemAlbumBinding itemAlbumBinding;
            BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) bindingViewHolder;
            Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onCreate");
            ViewBinding viewBinding3 = bindingViewHolder2.viewBinding;
            if (viewBinding3 != null) {
                // A binding already cached on the holder is reused only when it is an
                // ItemAlbumBinding; any other type yields null and the width step is skipped.
                itemAlbumBinding = (ItemAlbumBinding) ((!(viewBinding3 instanceof ItemAlbumBinding) ? null : (ItemAlbumBinding) viewBinding3));
            } else {
                try {
                    // Calls the generated static bind(View) on the holder's itemView; if bind
                    // itself throws, reflection wraps it in InvocationTargetException, caught
                    // below, and nothing is cached.
                    Object invoke = ItemAlbumBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                    if (!(invoke instanceof ItemAlbumBinding)) {
                        invoke = null;
                    }
                    itemAlbumBinding = (ItemAlbumBinding) invoke;
                    bindingViewHolder2.viewBinding = itemAlbumBinding;
                } catch (InvocationTargetException unused) {
                    itemAlbumBinding = null;
                }
            }
            if (itemAlbumBinding != null) {
                ItemAlbumBinding itemAlbumBinding3 = itemAlbumBinding;
                View root = itemAlbumBinding3.getRoot();
                if (root != null) {
                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the item spans the full width
                    // of its parent list.
                    layoutParams.width = -1;
                    root.setLayoutParams(layoutParams);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Other failures, such as NoSuchMethodException from getMethod, arrive here and are
            // thrown on through rethrow.
            throw rethrow(throwable);
        }
    }

    // Passes checked reflection exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
