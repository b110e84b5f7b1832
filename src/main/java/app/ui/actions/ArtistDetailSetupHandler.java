/*
 * Setup callback for the artist detail list adapter. It registers an item factory for SongEntity,
 * installs SongItemBinder as the bind callback, and sends clicks on item_album_layout to
 * ArtistAlbumClickHandler. Both possible factories return the item_album layout, so either branch
 * gives the same item view.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;

public final class ArtistDetailSetupHandler extends Lambda implements Function2 {

    public final ArtistDetailActivity activity;

    public ArtistDetailSetupHandler(ArtistDetailActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BindingAdapter $this$setup = (BindingAdapter) o;
        // When b0.f_2.d returns true the factory goes into interfacePool, otherwise into typePool;
        // the second argument is cast to the RecyclerView.
        if (b0.f_2.d($this$setup, "$this$setup", (RecyclerView) o1, "it", SongEntity.class)) {
            $this$setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemBinder());
        } else {
            $this$setup.typePool.put(Reflection.typeOf(SongEntity.class), new AlbumItemFallbackBinder());
        }

        $this$setup.onBind(SongItemBinder.INSTANCE);
        $this$setup.onClick(R.id.item_album_layout, new ArtistAlbumClickHandler(activity));
        return Unit.INSTANCE;
    }
}
