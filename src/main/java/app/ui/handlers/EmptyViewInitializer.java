/*
 * StateLayout empty-state callback: it puts the empty_search_local drawable into the empty view's
 * ImageView with id iv. It is a shared singleton with no state of its own.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewInitializer extends Lambda implements Function2 {
    public static final EmptyViewInitializer INSTANCE = new EmptyViewInitializer();

    public EmptyViewInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object view, Object tag) {
        View emptyView = (View) view;
        // The empty layout must contain an ImageView with id iv; otherwise findViewById returns
        // null and the next call throws.
        Intrinsics.checkNotNullParameter(emptyView, "$this$onEmpty");
        ((ImageView) emptyView.findViewById(com.beatmusicplayer.app.R.id.iv))
                .setImageResource(com.beatmusicplayer.app.R.drawable.empty_search_local);
        return Unit.INSTANCE;
    }
}
