/*
 * Sets up the song chart list's BRV adapter with stable ids and an item_song layout factory for
 * SongEntity. Rows are bound by SongItemBinder2, and the song click listeners come from
 * SongViewBinders.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import app.download2.SongViewBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class SongChartListSetup extends Lambda implements Function2 {
    public static final SongChartListSetup INSTANCE = new SongChartListSetup();

    public SongChartListSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // RecyclerView.Adapter refuses this change once it has observers, so the call must stay
        // ahead of attaching the adapter.
        setup.setHasStableIds(true);
        // Interfaces go into interfacePool and classes into typePool; both factories return
        // item_song, so either branch yields the same layout.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongItemInterfaceFactory());
        } else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new SongItemDefaultFactory());
        }
        setup.onBind(SongItemBinder2.INSTANCE);
        SongViewBinders.setSongClickListeners(setup);
        return Unit.INSTANCE;
    }
}
