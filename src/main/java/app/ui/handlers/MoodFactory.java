/*
 * Passes the Number argument, the receiver and R.layout.item_mood to ReportListener.requireAndBox
 * and returns its result.
 */
package app.ui.handlers;

import com.beatmusicplayer.app.R;
import push.ReportListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MoodFactory extends Lambda implements Function2 {
  public MoodFactory() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    return ReportListener.requireAndBox((Number) obj1, obj, "$this$null", R.layout.item_mood);
  }
}
