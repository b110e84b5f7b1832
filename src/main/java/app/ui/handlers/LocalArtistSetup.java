/*
 * Configures the local artist list's BindingAdapter. It registers a row layout for
 * LocalArtistModel, sets ArtistItemBinder to bind each row and routes clicks on the
 * item_artist_local_layout view to LocalArtistClick; both of these hold the owning fragment.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.LocalArtistModel;

import b0.f_2;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocalArtistSetup extends Lambda implements Function2 {
    public final LocalArtistFragment owner;

    public LocalArtistSetup(LocalArtistFragment localartistfragment) {
        super(2);
        owner = localartistfragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter bindingAdapterSetup = (BindingAdapter) obj;
        // The result of f_2.d picks the pool: true registers ArtistLayout in interfacePool, and
        // false registers LocalArtistLayout in typePool, both keyed by the LocalArtistModel type.
        if (f_2.d(bindingAdapterSetup, "$this$setup", (RecyclerView) obj2, "it", LocalArtistModel.class)) {
            bindingAdapterSetup.interfacePool.put(Reflection.typeOf(LocalArtistModel.class), new ArtistLayout());
        } else {
            bindingAdapterSetup.typePool.put(Reflection.typeOf(LocalArtistModel.class), new LocalArtistLayout());
        }
        bindingAdapterSetup.onBind = new ArtistItemBinder(owner);
        bindingAdapterSetup.onClick(com.beatmusicplayer.app.R.id.item_artist_local_layout, new LocalArtistClick(owner));
        return Unit.INSTANCE;
    }
}
