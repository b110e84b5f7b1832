/*
 * Chooses the song row layout by passing the position as a Number, the model, a label and
 * R.layout.item_song to ReportListener.requireAndBox; ArtistDetailSetupAction registers it in the
 * type pool.
 */
package app.ui.actions;

import com.beatmusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import push.ReportListener;

public final class SongItemFactory extends Lambda implements Function2 {
   public SongItemFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object model, Object position) {
      return ReportListener.requireAndBox((Number) position, model, "$this$null", R.layout.item_song);
   }
}
