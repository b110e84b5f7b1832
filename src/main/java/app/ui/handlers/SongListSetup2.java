package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.data.bean.SongEntity;

import java.lang.reflect.Modifier;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;

/**
 * Configures a song list adapter with stable ids, the SongEntity row layout, the item binder and
 * the click listeners.
 */
public final class SongListSetup2 extends vi.l_2 implements ui.p_2 {
    public static final SongListSetup2 INSTANCE = new SongListSetup2();

    public SongListSetup2() {
        super(2);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView it = (RecyclerView) obj2;
        vi.j.f(setup, "$this$setup");
        vi.j.f(it, "it");
        setup.setHasStableIds(true);
        // Interface types go into the q map and concrete types into the p map. SongEntity's kind
        // picks the map.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.interfacePool.put(vi.b0_2.d(SongEntity.class), new SongLayoutProvider());
        } else {
            setup.typePool.put(vi.b0_2.d(SongEntity.class), new SongItemLayoutProvider());
        }
        // The binder and the listeners are attached only after the layout is registered.
        setup.onBind(SongItemBinder3.INSTANCE);
        SongViewBinders.setSongClickListeners(setup);
        return hi.a0_2.a;
    }
}
