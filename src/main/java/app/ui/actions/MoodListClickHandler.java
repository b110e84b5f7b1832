/*
 * Click callback for mood rows: it takes the tapped SongModel and passes the activity, the model's
 * song list and a label to SongViewBinders.downloadSongs.
 */
package app.ui.actions;

import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.ui.activity.MoodListActivity;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MoodListClickHandler extends Lambda implements Function2 {
   public final MoodListActivity activity;

   public MoodListClickHandler(MoodListActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object holder, Object position) {
      BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) holder;
      SongModel model = (SongModel) com.applovin.impl.h8_2.a((Number) position, bindingHolder, "$this$onClick");
      // The label is built from the mood- literal, the mood title, a dash and the list size, so
      // two moods with the same title but different song counts get different labels.
      SongViewBinders.downloadSongs(activity, model.getList(),
            android.support.v4.media.a_2.b("mood-").append(model.getTitle()).append('-')
            .append(model.getList().size()).toString());
      return Unit.INSTANCE;
   }
}
