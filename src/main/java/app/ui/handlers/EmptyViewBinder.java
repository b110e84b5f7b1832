/*
 * Styles a state layout's empty view by giving the ImageView with id iv the empty_search_local
 * drawable. It holds no state, so the single INSTANCE can be shared, and the tag argument is
 * ignored.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.beatmusicplayer.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewBinder extends Lambda implements Function2 {
    public static final EmptyViewBinder INSTANCE = new EmptyViewBinder();

    public EmptyViewBinder() {
        super(2);
    }

    /**
     * The empty view must contain an ImageView with id iv, or the cast or call fails.
     */
    public final void invoke(View emptyView, Object tag) {
        Intrinsics.checkNotNullParameter(emptyView, "$this$onEmpty");
        ((ImageView)emptyView.findViewById(R.id.iv)).setImageResource(R.drawable.empty_search_local);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.invoke(((View)p1), p2);
        return Unit.INSTANCE;
    }
}
