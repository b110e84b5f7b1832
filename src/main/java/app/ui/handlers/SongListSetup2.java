/*
 * Shared setup function for a song list adapter. It enables stable ids, registers a layout
 * provider for SongEntity items, installs SongItemBinder3 as the bind callback and lets
 * SongViewBinders attach the click handlers.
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

public final class SongListSetup2 extends Lambda implements Function2 {
    public static final SongListSetup2 INSTANCE = new SongListSetup2();

    public SongListSetup2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView it = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        setup.setHasStableIds(true);
        // SongLayoutProvider is registered in interfacePool when SongEntity is an interface, and
        // SongItemLayoutProvider in typePool otherwise.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongLayoutProvider());
        } else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new SongItemLayoutProvider());
        }
        setup.onBind(SongItemBinder3.INSTANCE);
        // Click wiring is delegated to SongViewBinders, which receives the already configured
        // adapter.
        SongViewBinders.setSongClickListeners(setup);
        return Unit.INSTANCE;
    }
}
