package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.data.bean.ArtistSearchFooter;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.ArtistChartActivity;

import java.lang.reflect.Modifier;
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
        g7.c_2 adapter = (g7.c_2) receiver;
        // Each item type gets one registration. ArtistSearchFooter below goes into q when it is an
        // interface and into p otherwise, and SongEntity takes the branch chosen by b0.f_2.d.
        if (b0.f_2.d(adapter, "$this$setup", (RecyclerView) recyclerView, "it", SongEntity.class)) {
            adapter.q.put(Reflection.typeOf(SongEntity.class), new ChartArtistFactory());
        } else {
            adapter.p.put(Reflection.typeOf(SongEntity.class), new ChartArtistItemFactory());
        }
        if (Modifier.isInterface(ArtistSearchFooter.class.getModifiers())) {
            adapter.q.put(Reflection.typeOf(ArtistSearchFooter.class), new ArtistSearchItemFactory());
        } else {
            adapter.p.put(Reflection.typeOf(ArtistSearchFooter.class), new ArtistSearchItemBinder());
        }
        adapter.l = new ArtistChartEmptyStateBinder(activity);
        adapter.l(ChartArtistItemBinder.INSTANCE);
        adapter.m(R.id.item_artist_layout, new ArtistChartItemClickHandler(activity));
        // The footer instance is passed only after its type was registered above, so the adapter
        // has a binder for it.
        g7.c_2.c(adapter, (Object) new ArtistSearchFooter());
        return Unit.INSTANCE;
    }
}
