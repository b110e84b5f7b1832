package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

/**
 * Shared empty-view setup for the local artist StateLayout.
 */
public final class EmptyStateInitializer extends vi.l_2 implements ui.p_2 {
    public static final EmptyStateInitializer INSTANCE = new EmptyStateInitializer();

    public EmptyStateInitializer() {
        super(2);
    }

    /**
     * The empty view must hold an ImageView with id iv. It gets the empty_search_local drawable.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        View view = (View) obj;
        vi.j.f(view, "$this$onEmpty");
        ((ImageView) view.findViewById(com.beatmusicplayer.app.R.id.iv)).setImageResource(com.beatmusicplayer.app.R.drawable.empty_search_local);
        return hi.a0_2.a;
    }
}
