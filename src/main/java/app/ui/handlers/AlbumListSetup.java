/*
 * Configures the local album list's adapter. It sets a create hook, a layout mapping for
 * LocalAlbumModel items, a bind action, and a click action on item_album_layout that receives the
 * host fragment.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.LocalAlbumModel;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import java.lang.reflect.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlbumListSetup extends Lambda implements Function2 {
  public final LocalAlbumFragment host;

  public AlbumListSetup(LocalAlbumFragment host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    BindingAdapter setup = (BindingAdapter) obj;
    RecyclerView it = (RecyclerView) obj1;
    Intrinsics.checkNotNullParameter(setup, "$this$setup");
    Intrinsics.checkNotNullParameter(it, "it");

    setup.onCreate = AlbumItemBinder.INSTANCE;
    // The LocalAlbumModel mapping goes into interfacePool when that type is an interface and into
    // typePool otherwise. The two branches register different factories: AlbumItemFactory4 and
    // AlbumItemFactory.
    if (Modifier.isInterface(LocalAlbumModel.class.getModifiers())) {
      setup.interfacePool.put(Reflection.typeOf(LocalAlbumModel.class), new AlbumItemFactory4());
    } else {
      setup.typePool.put(Reflection.typeOf(LocalAlbumModel.class), new AlbumItemFactory());
    }

    setup.onBind(AlbumBindingAction.INSTANCE);
    setup.onClick(R.id.item_album_layout, new AlbumClickAction(host));
    return Unit.INSTANCE;
  }
}
