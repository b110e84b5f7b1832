/*
 * Moves the home screen's bottom tab bar down in proportion to a progress value, which arrives as
 * a Number.
 */
package app.ui.actions;

import com.obrenia.music.databinding.ActivityHomeBinding;
import com.obrenia.music.ui.activity.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.util.TypedValue;

public final class HomeBottomTabSlideListener extends Lambda implements Function1 {
   public final HomeActivity activity;

   public HomeBottomTabSlideListener(HomeActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      float floatValue = ((Number) value).floatValue();
      // Slide the bottom tab by its converted 52-unit height scaled by the progress.
      ((ActivityHomeBinding) activity.getBinding()).bottomTab.setTranslationY((int) TypedValue.applyDimension(1, 52, android.content.res.Resources.getSystem().getDisplayMetrics()) * floatValue);
      return Unit.INSTANCE;
   }
}
