package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

/**
 * Sets the local-search empty image. The empty view must contain an ImageView with id iv.
 */
public final class EmptyViewInitializer extends vi.l_2 implements ui.p_2 {
    public static final EmptyViewInitializer INSTANCE = new EmptyViewInitializer();

    public EmptyViewInitializer() {
        super(2);
    }

    @Override
    public final Object i(Object view, Object tag) {
        View emptyView = (View) view;
        vi.j.f(emptyView, "$this$onEmpty");
        ((ImageView) emptyView.findViewById(com.beatmusicplayer.app.R.id.iv))
                .setImageResource(com.beatmusicplayer.app.R.drawable.empty_search_local);
        return hi.a0_2.a;
    }
}
