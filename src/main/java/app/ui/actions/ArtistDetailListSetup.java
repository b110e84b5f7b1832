/*
 * Sets up the BRV adapter of the artist detail list. SongEntity items get a layout factory, every
 * row is bound by ArtistItemBinder.INSTANCE, and clicks on item_artist_layout go to an
 * ArtistDetailClickHandler for the activity.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import b0.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class ArtistDetailListSetup extends Lambda implements Function2 {
    public final ArtistDetailActivity activity;

    public ArtistDetailListSetup(ArtistDetailActivity artistDetailActivity) {
        super(2);
        this.activity = artistDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        // When f_2.d returns true, an ArtistItemFactory goes into interfacePool; otherwise
        // ArtistItemFactory2 goes into typePool, both keyed on the SongEntity type.
        if (f_2.d(setup, "$this$setup", (RecyclerView) obj2, "it", SongEntity.class)) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), (Function2) new ArtistItemFactory());
        } else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new ArtistItemFactory2());
        }
        setup.onBind(ArtistItemBinder.INSTANCE);
        setup.onClick(R.id.item_artist_layout, new ArtistDetailClickHandler(this.activity));
        return Unit.INSTANCE;
    }
}
