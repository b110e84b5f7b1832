/*
 * Stateless onBind hook, shared through a single instance, that hands each BindingViewHolder to
 * SongViewBinders.bindAlbum; all the filling of the row happens there.
 */
package app.ui.actions;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolderBindAction extends Lambda implements Function1 {

    public static final HolderBindAction instance = new HolderBindAction();

    public HolderBindAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        // A null holder makes the Kotlin intrinsic throw before bindAlbum is reached.
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        SongViewBinders.bindAlbum(holder);
        return Unit.INSTANCE;
    }
}
