/*
 * Bind callback for song rows that does no work itself: after rejecting a null holder it hands the
 * holder to SongViewBinders.bindAlbum. One shared INSTANCE serves every row.
 */
package app.ui.handlers;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongOnBindMore extends Lambda implements Function1 {
    public static final SongOnBindMore INSTANCE = new SongOnBindMore();

    public SongOnBindMore() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        SongViewBinders.bindAlbum(holder);
        return Unit.INSTANCE;
    }
}
