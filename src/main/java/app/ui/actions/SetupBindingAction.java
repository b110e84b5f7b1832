/*
 * Bind callback shared through INSTANCE: for each bound holder it checks that the holder is not
 * null and then passes it to SongViewBinders.bindAlbum, keeping no state of its own.
 */
package app.ui.actions;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetupBindingAction extends Lambda implements Function1 {
   public static final SetupBindingAction INSTANCE = new SetupBindingAction();

   public SetupBindingAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object holder) {
      BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) holder;
      Intrinsics.checkNotNullParameter(bindingHolder, "$this$onBind");
      SongViewBinders.bindAlbum(bindingHolder);
      return Unit.INSTANCE;
   }
}
