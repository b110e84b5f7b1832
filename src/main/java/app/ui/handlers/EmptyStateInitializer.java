/*
 * Shared, stateless empty-view initializer for a StateLayout: it finds the ImageView with id iv in
 * the empty view and sets the empty_search_local drawable on it.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateInitializer extends Lambda implements Function2 {
    public static final EmptyStateInitializer INSTANCE = new EmptyStateInitializer();

    public EmptyStateInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        // A null view throws at once, naming $this$onEmpty, and the second argument is ignored.
        Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
        ((ImageView) view.findViewById(com.beatmusicplayer.app.R.id.iv)).setImageResource(com.beatmusicplayer.app.R.drawable.empty_search_local);
        return Unit.INSTANCE;
    }
}
