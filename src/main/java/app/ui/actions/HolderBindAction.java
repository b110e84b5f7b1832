package app.ui.actions;

import app.download2.SongViewBinders;
import com.drake.brv.BindingAdapter;

/**
 * Hands every bind to SongViewBinders.bindAlbum. The shared instance holds no state.
 */
public final class HolderBindAction extends vi.l_2 implements ui.l_2 {

    public static final HolderBindAction instance = new HolderBindAction();

    public HolderBindAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        vi.j.f(holder, "$this$onBind");
        SongViewBinders.bindAlbum(holder);
        return hi.a0_2.a;
    }
}
