/*
 * Binds a song row by handing the holder to SongViewBinders.bindSong after a null check. The
 * lambda holds no state, so the single INSTANCE is shared by every adapter that uses it.
 */
package app.ui.actions;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import app.download2.SongViewBinders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongItemBindLambda extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public static final SongItemBindLambda INSTANCE = new SongItemBindLambda();

    public SongItemBindLambda() {
        super(1);
    }

    @Override // ui.Function1
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingViewHolder) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onBind");
        SongViewBinders.bindSong(bindingViewHolder);
        return Unit.INSTANCE;
    }
}
