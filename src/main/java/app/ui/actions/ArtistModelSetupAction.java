/*
 * Sets up a mixed-type adapter for the artist detail screen by registering a layout provider for
 * each of four model types (songs, albums, artists, about), then its create and bind callbacks.
 * Each type is placed in exactly one pool. No click handlers are set here.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.AboutModel;
import com.obrenia.music.data.bean.AlbumModel;
import com.obrenia.music.data.bean.ArtistModel;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;
import b0.f_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import java.lang.reflect.Modifier;

public final class ArtistModelSetupAction extends Lambda implements Function2 {
   public final ArtistDetailActivity activity;

   public ArtistModelSetupAction(ArtistDetailActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object adapter, Object recycler) {
      BindingAdapter setup = (BindingAdapter) adapter;
      // Interface types go to the interface pool, concrete types to the type pool.
      if (f_2.d(setup, "$this$setup", (RecyclerView) recycler, "it", SongModel.class)) {
         setup.interfacePool.put(Reflection.typeOf(SongModel.class), new RecyItemLayoutResolver());
      } else {
         setup.typePool.put(Reflection.typeOf(SongModel.class), new RecyItemLayoutResolverAlt());
      }
      if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
         setup.interfacePool.put(Reflection.typeOf(AlbumModel.class), new AlbumRecyLayoutProvider());
      } else {
         setup.typePool.put(Reflection.typeOf(AlbumModel.class), new AlbumRecyLayoutResolver());
      }
      if (Modifier.isInterface(ArtistModel.class.getModifiers())) {
         setup.interfacePool.put(Reflection.typeOf(ArtistModel.class), new ArtistRecyLayoutProvider());
      } else {
         setup.typePool.put(Reflection.typeOf(ArtistModel.class), new ArtistLayoutProvider());
      }
      if (Modifier.isInterface(AboutModel.class.getModifiers())) {
         setup.interfacePool.put(Reflection.typeOf(AboutModel.class), new AboutLayoutProvider());
      } else {
         setup.typePool.put(Reflection.typeOf(AboutModel.class), new AboutItemFactory());
      }
      // onCreate is assigned directly, replacing any earlier callback, while onBind is
      // registered through its method.
      setup.onCreate = new ArtistDetailBindLambda(activity);
      setup.onBind(AboutBindLambda.INSTANCE);
      return Unit.INSTANCE;
   }
}
