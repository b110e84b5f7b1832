/*
 * A stateless onBind callback: it casts its argument to a BindingViewHolder, checks that it is
 * non-null and hands it to SongViewBinders.bindSong. Every row using it binds the same way, so one
 * shared INSTANCE suffices.
 */
package app.ui.handlers;

import app.download2.SongViewBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class PlaceholderBinder extends Lambda implements Function1 {
    public static final PlaceholderBinder INSTANCE = new PlaceholderBinder();

    public PlaceholderBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        SongViewBinders.bindSong(holder);

        return Unit.INSTANCE;
    }
}
