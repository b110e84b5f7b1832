package app.ui.handlers;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;

/**
 * Shared bind callback that hands each holder to SongViewBinders.bindAlbum.
 */
public final class SongOnBindMore extends vi.l_2 implements ui.l_2 {
    public static final SongOnBindMore INSTANCE = new SongOnBindMore();

    public SongOnBindMore() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        vi.j.f(holder, "$this$onBind");
        SongViewBinders.bindAlbum(holder);
        return hi.a0_2.a;
    }
}
