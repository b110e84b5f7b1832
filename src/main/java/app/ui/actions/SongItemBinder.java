/*
 * Bind hook for song rows. It checks that the holder is non-null and passes it to
 * SongViewBinders.bindAlbum for all view work. INSTANCE is a shared, stateless instance.
 */
package app.ui.actions;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongItemBinder extends Lambda implements Function1 {
    public static final SongItemBinder INSTANCE = new SongItemBinder();

    public SongItemBinder() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
        SongViewBinders.bindAlbum(onBind);
        return Unit.INSTANCE;
    }
}
