/*
 * Configures a BindingAdapter for a list of SongEntity rows as a setup block. It registers one
 * layout factory for SongEntity and binds each row through ChartArtistBinder. Clicks on the artist
 * layout go to ArtistOpenClickHandler, which receives the hosting SearchArtistFragment.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import b0.f_2;
import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ArtistSongsSetup extends Lambda implements Function2 {
    public final SearchArtistFragment host;

    public ArtistSongsSetup(SearchArtistFragment searchArtistFragment) {
        super(2);
        this.host = searchArtistFragment;
    }

    @Override // ui.Function2
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter bindingAdapterSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        // The f_2.d result picks the pool. When it holds, ChartArtistLayoutFactory goes into
        // interfacePool; otherwise ChartArtistItemFactory goes into typePool. Only one factory is
        // registered for SongEntity either way.
        if (f_2.d(bindingAdapterSetup, "$this$setup", recyclerView, "it", SongEntity.class)) {
            bindingAdapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new ChartArtistLayoutFactory());
        } else {
            bindingAdapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new ChartArtistItemFactory());
        }
        bindingAdapterSetup.onBind(ChartArtistBinder.INSTANCE);
        bindingAdapterSetup.onClick(R.id.item_artist_layout, new ArtistOpenClickHandler(this.host));
        return Unit.INSTANCE;
    }
}
