/*
 * Singleton row binder that hands each BindingViewHolder to SongViewBinders.bindSong, the same
 * call SongItemBinder3 makes. It keeps no state, so INSTANCE can serve any adapter that binds
 * offline song rows.
 */
package app.ui.handlers;

import app.download2.SongViewBinders;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineSongItemBinder2 extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public static final OfflineSongItemBinder2 INSTANCE = new OfflineSongItemBinder2();

    public OfflineSongItemBinder2() {
        super(1);
    }

    @Override
    public Unit invoke(BindingAdapter.BindingViewHolder bindingHolder) {
        BindingAdapter.BindingViewHolder $this$onBind = bindingHolder;
        // A null holder throws here, before any binding happens.
        Intrinsics.checkNotNullParameter($this$onBind, "$this$onBind");
        SongViewBinders.bindSong($this$onBind);
        return Unit.INSTANCE;
    }
}
