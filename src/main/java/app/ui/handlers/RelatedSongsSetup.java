/*
 * Configures the related-songs adapter. SongEntity models get their layout from a factory,
 * ItemBindAction binds each row, and SongViewBinders attaches the song click listeners. It holds
 * no state, so a single INSTANCE is shared.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RelatedSongsSetup extends Lambda implements Function2 {
    public static final RelatedSongsSetup INSTANCE = new RelatedSongsSetup();

    public RelatedSongsSetup() {
        super(2);
    }

    public final void invoke(BindingAdapter setup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Stable ids let RecyclerView match rows by id rather than by position across updates.
        setup.setHasStableIds(true);
        // The interface pool, with SongItemFactory, is used only if SongEntity is an interface
        // type. Otherwise SongFactory goes into the exact-type pool.
        if(Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongItemFactory());
        }
        else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new SongFactory());
        }
        setup.onBind(ItemBindAction.INSTANCE);
        SongViewBinders.setSongClickListeners(setup);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke(((BindingAdapter)p1), ((RecyclerView)p2));
        return Unit.INSTANCE;
    }
}
