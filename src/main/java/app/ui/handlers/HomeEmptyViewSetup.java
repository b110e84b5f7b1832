/*
 * Empty-view hook for OfflineAllFragment. On each call it finds the tv_find text view in the given
 * view and wires it to a DebouncedFinishClick bound to this fragment.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.beatmusicplayer.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeEmptyViewSetup extends Lambda<Unit> implements Function2<View, Object, Unit> {
    public final /* synthetic */ OfflineAllFragment owner;

    public HomeEmptyViewSetup(OfflineAllFragment homeFragment) {
        super(2);
        this.owner = homeFragment;
    }

    @Override
    public final Unit invoke(View view, Object it) {
        Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
        TextView findTextView = view.findViewById(R.id.tv_find);
        // A view without tv_find fails this check with an exception rather than binding nothing.
        Intrinsics.checkNotNullExpressionValue(findTextView, "findViewById<TextView>(R.id.tv_find)");
        // setOnClickListener replaces any earlier listener, so repeated calls don't stack
        // handlers.
        findTextView.setOnClickListener(new DebouncedFinishClick(findTextView, this.owner));
        return Unit.INSTANCE;
    }
}
