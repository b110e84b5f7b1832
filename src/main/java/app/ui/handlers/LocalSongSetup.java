package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;

/**
 * Sets up the local song list adapter with stable ids, the song row layout, the row binder and the
 * shared song binders.
 */
public final class LocalSongSetup extends vi.l_2 implements ui.p_2 {
    public static final LocalSongSetup INSTANCE = new LocalSongSetup();

    public LocalSongSetup() {
        super(2);
    }

    @Override
    public final Object i(Object adapter, Object view) {
        BindingAdapter setup = (BindingAdapter) adapter;
        RecyclerView it = (RecyclerView) view;
        vi.j.f(setup, "$this$setup");
        vi.j.f(it, "it");
        // Stable ids let the adapter match rows across list updates.
        setup.setHasStableIds(true);
        // interface models go to the interface pool, classes to the type pool
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(vi.b0_2.d(SongEntity.class), new SongItemBuilder());
        } else {
            setup.typePool.put(vi.b0_2.d(SongEntity.class), new SongItemLayoutFactory());
        }
        setup.onBind(LocalSongItemBinder.INSTANCE);
        SongViewBinders.configure(setup);
        return hi.a0_2.a;
    }
}
