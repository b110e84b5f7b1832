/*
 * Stateless bind callback shared through INSTANCE. It checks that the view holder is non-null,
 * passes it to SongViewBinders.bindAlbum and returns Unit.
 */
package app.ui.handlers;

import com.drake.brv.BindingAdapter;
import app.download2.SongViewBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindInitializer extends Lambda implements Function1 {
  public static final BindInitializer INSTANCE = new BindInitializer();

  public BindInitializer() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
    // A null holder fails here with an exception before any binding happens.
    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
    SongViewBinders.bindAlbum(onBind);
    return Unit.INSTANCE;
  }
}
