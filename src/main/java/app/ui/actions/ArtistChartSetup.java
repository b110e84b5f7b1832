/*
 * Configures the artist chart screen's BindingAdapter. It registers item factories for SongEntity
 * rows and for the ArtistSearchFooter, sets the create, bind and click hooks, and then appends one
 * ArtistSearchFooter as a footer. Each factory goes into either interfacePool or typePool, chosen
 * by a check made before the registration.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.ArtistSearchFooter;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistChartActivity;

import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ArtistChartSetup extends Lambda implements Function2 {

    public final ArtistChartActivity activity;

    public ArtistChartSetup(ArtistChartActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object recyclerView) {
        BindingAdapter adapter = (BindingAdapter) receiver;
        // The boolean from this call chooses the pool: true stores the factory in interfacePool,
        // false in typePool.
        if (b0.f_2.d(adapter, "$this$setup", (RecyclerView) recyclerView, "it", SongEntity.class)) {
            adapter.interfacePool.put(Reflection.typeOf(SongEntity.class), (Function2) new ChartArtistFactory());
        } else {
            adapter.typePool.put(Reflection.typeOf(SongEntity.class), (Function2) new ChartArtistItemFactory());
        }
        // ArtistSearchFooter is created with new further down, so it is a concrete class; this
        // test is false and its factory lands in typePool.
        if (Modifier.isInterface(ArtistSearchFooter.class.getModifiers())) {
            adapter.interfacePool.put(Reflection.typeOf(ArtistSearchFooter.class), new ArtistSearchItemFactory());
        } else {
            adapter.typePool.put(Reflection.typeOf(ArtistSearchFooter.class), new ArtistSearchItemBinder());
        }
        // onCreate is assigned as a field, while onBind and onClick go through the adapter's
        // methods.
        adapter.onCreate = new ArtistChartEmptyStateBinder(activity);
        adapter.onBind(ChartArtistItemBinder.INSTANCE);
        // Only clicks on the item_artist_layout view inside a row reach the handler, which holds
        // the activity.
        adapter.onClick(R.id.item_artist_layout, new ArtistChartItemClickHandler(activity));
        adapter.addFooter(new ArtistSearchFooter());
        return Unit.INSTANCE;
    }
}
