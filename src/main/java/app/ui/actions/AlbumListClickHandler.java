/*
 * Click callback for album list rows: it gets the tapped row's SongEntity from h8_2.a, using the
 * holder and position, then opens AlbumDetailActivity for that entity's album.
 */
package app.ui.actions;

import android.content.Intent;

import com.obrenia.music.data.bean.AlbumDetail;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumDetailActivity;
import com.obrenia.music.ui.activity.AlbumListActivity;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlbumListClickHandler extends Lambda implements Function2 {
   public final AlbumListActivity activity;

   public AlbumListClickHandler(AlbumListActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object holder, Object position) {
      BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) holder;
      SongEntity entity = (SongEntity) com.applovin.impl.h8_2.a((Number) position, bindingHolder, "$this$onClick");
      AlbumListActivity activity = this.activity;
      Intent intent = new Intent(activity, AlbumDetailActivity.class);
      // The detail gets its album id from the tapped entity but its type from the activity's own
      // album list, so the detail screen is given the type the current list was opened with.
      intent.putExtra("data", new AlbumDetail(entity.getAlbumId(), AlbumListActivity.albumListOf(activity).getType()));
      activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
