/*
 * Configures the song list's BindingAdapter: stable ids, item layout registration for SongEntity,
 * the SongItemOnBind bind callback and the click listeners from SongViewBinders. It is a shared
 * singleton that is called once per setup.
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

public final class LocalSongSetup extends Lambda implements Function2 {
    public static final LocalSongSetup INSTANCE = new LocalSongSetup();

    public LocalSongSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object adapter, Object view) {
        BindingAdapter setup = (BindingAdapter) adapter;
        RecyclerView it = (RecyclerView) view;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        // Stable ids must be set before the adapter is attached, or RecyclerView rejects the
        // change.
        setup.setHasStableIds(true);
        // interface models go to the interface pool, classes to the type pool
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            // Which branch runs is fixed by how SongEntity is declared, so the other branch never
            // runs for this type.
            setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new SongItemBuilder());
        } else {
            setup.typePool.put(Reflection.typeOf(SongEntity.class), new SongItemLayoutFactory());
        }
        // Every bound row goes through SongItemOnBind; the click handlers are added afterwards by
        // SongViewBinders.
        setup.onBind(SongItemOnBind.INSTANCE);
        SongViewBinders.setSongClickListeners(setup);
        return Unit.INSTANCE;
    }
}
