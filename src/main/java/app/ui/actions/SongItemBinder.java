package app.ui.actions;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;

/**
 * Shared stateless instance; all binding work is delegated to SongViewBinders.bindAlbum.
 */
public final class SongItemBinder extends vi.l_2 implements ui.l_2 {
    public static final SongItemBinder INSTANCE = new SongItemBinder();

    public SongItemBinder() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
        vi.j.f(onBind, "$this$onBind");
        SongViewBinders.bindAlbum(onBind);
        return hi.a0_2.a;
    }
}
