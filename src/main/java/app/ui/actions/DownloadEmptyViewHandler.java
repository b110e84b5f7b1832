/*
 * Callback for the download screen's empty view: it finds tv_find inside that view and gives it a
 * BackClickListener built from that view and the download activity.
 */
package app.ui.actions;

import android.view.View;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.activity.DownloadActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DownloadEmptyViewHandler extends Lambda implements Function2 {
   public final DownloadActivity activity;

   public DownloadEmptyViewHandler(DownloadActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object emptyView, Object tag) {
      View view = (View) emptyView;
      Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
      View findView = view.findViewById(R.id.tv_find);
      // Throws if the empty layout has no tv_find view, so the action is never left unbound
      // without notice.
      Intrinsics.checkNotNullExpressionValue(findView, "findViewById<TextView>(R.id.tv_find)");
      DownloadActivity activity = this.activity;
      // Each time the empty view is set up, a new listener replaces the one set before.
      findView.setOnClickListener(new BackClickListener(findView, activity));
      return Unit.INSTANCE;
   }
}
