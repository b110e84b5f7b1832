/*
 * Chooses the same item_associate layout as AssociateItemFactory, by passing the position as a
 * Number, the model and a label to ReportListener.requireAndBox.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class AssociateListItemFactory extends Lambda implements Function2 {
   public AssociateListItemFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object model, Object position) {
      return ReportListener.requireAndBox((Number) position, model, "$this$null", R.layout.item_associate);
   }
}
