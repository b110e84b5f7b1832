/*
 * Row binder that checks the holder and passes it to SongViewBinders.bindSong, returning Unit as a
 * one-argument Kotlin function.
 */
package app.ui.handlers;

import app.download2.SongViewBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class ItemBindAction extends Lambda implements Function1 {
    public static final ItemBindAction INSTANCE = new ItemBindAction();

    public ItemBindAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The holder must be non-null; the same object is then cast again for the bind call.
        Intrinsics.checkNotNullParameter((BindingAdapter.BindingViewHolder) obj, "$this$onBind");
        SongViewBinders.bindSong((BindingAdapter.BindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
