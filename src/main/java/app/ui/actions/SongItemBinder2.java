/*
 * Stateless bind callback, shared through INSTANCE, that checks the holder is non-null and hands
 * each song row to SongViewBinders.bindSong.
 */
package app.ui.actions;

import com.drake.brv.BindingAdapter;

import app.download2.SongViewBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongItemBinder2 extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public static final SongItemBinder2 INSTANCE = new SongItemBinder2();
    public SongItemBinder2() { super(1); }
    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        SongViewBinders.bindSong(holder);
        return Unit.INSTANCE;
    }
}
