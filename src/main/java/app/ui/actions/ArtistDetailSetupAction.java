/*
 * Sets up the artist detail song list adapter in one pass: it turns on stable ids, registers a
 * layout provider for SongEntity, sets a shared bind callback and attaches click handlers for the
 * row, its download view and its more button. Only the row handler is built on each call, because
 * it needs both the activity and this adapter; the other two are shared instances.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import java.lang.reflect.Modifier;

public final class ArtistDetailSetupAction extends Lambda implements Function2 {
   public final ArtistDetailActivity activity;

   public ArtistDetailSetupAction(ArtistDetailActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object adapter, Object recycler) {
      BindingAdapter setup = (BindingAdapter) adapter;
      RecyclerView view = (RecyclerView) recycler;
      // Both checks throw at once if the adapter or the recycler is null, before any setup is
      // applied.
      Intrinsics.checkNotNullParameter(setup, "$this$setup");
      Intrinsics.checkNotNullParameter(view, "it");
      setup.setHasStableIds(true);
      // Interface types go to the interface pool, concrete types to the type pool.
      if (Modifier.isInterface(SongEntity.class.getModifiers())) {
         setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongLayoutProvider());
      } else {
         setup.typePool.put(Reflection.typeOf(SongEntity.class), new SongItemFactory());
      }
      setup.onBind(ItemBindCallback.instance);
      setup.onClick(R.id.item_song_layout, new ArtistPlayClickAction(activity, setup));
      setup.onClick(R.id.downloadView, SongActionHandler.instance);
      setup.onClick(R.id.iv_more, SongClickAction.INSTANCE);
      return Unit.INSTANCE;
   }
}
