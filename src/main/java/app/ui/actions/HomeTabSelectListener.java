/*
 * Observer for a boolean signal on the home screen: when the value is true it selects the bottom
 * tab at index 0, and false leaves the tabs as they are.
 */
package app.ui.actions;

import com.obrenia.music.databinding.ActivityHomeBinding;
import com.obrenia.music.ui.activity.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HomeTabSelectListener extends Lambda implements Function1 {
   public final HomeActivity activity;

   public HomeTabSelectListener(HomeActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean selected = (Boolean) value;
      // A null value fails this check with an exception before the Boolean is unboxed in the if.
      Intrinsics.checkNotNullExpressionValue(selected, "it");
      if (selected) {
         ((ActivityHomeBinding) activity.getBinding()).bottomTab.selectTab(0);
      }
      return Unit.INSTANCE;
   }
}
