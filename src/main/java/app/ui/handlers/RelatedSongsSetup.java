package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import app.download2.SongViewBinders;
import app.ui.adapter.BindingAdapterSetup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Adapter setup for the related-songs list. It uses SongEntity rows, stable ids, the
 * ItemBindAction binder and the song click listeners from SongViewBinders.
 */
public final class RelatedSongsSetup extends Lambda implements Function2 {
    public static final RelatedSongsSetup INSTANCE = new RelatedSongsSetup();

    public RelatedSongsSetup() {
        super(2);
    }

    public final void invoke(BindingAdapterSetup setup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        setup.setHasStableIds(true);
        // Interface types go to interfaceBinders with SongItemFactory. Concrete classes go to
        // classBinders with SongFactory.
        if(Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfaceBinders.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongItemFactory());
        }
        else {
            setup.classBinders.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongFactory());
        }
        setup.onBind(ItemBindAction.INSTANCE);
        SongViewBinders.setSongClickListeners(setup);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke(((BindingAdapterSetup)p1), ((RecyclerView)p2));
        return Unit.INSTANCE;
    }
}
