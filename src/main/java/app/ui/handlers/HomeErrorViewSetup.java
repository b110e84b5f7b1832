/*
 * Error-view hook shared through its static instance. It looks up tv_try and, when that view
 * exists, attaches a RetryClickListener bound to it; the throwable argument is not used.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.beatmusicplayer.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeErrorViewSetup extends Lambda<Unit> implements Function2<View, Object, Unit> {
    public static final HomeErrorViewSetup instance = new HomeErrorViewSetup();

    public HomeErrorViewSetup() {
        super(2);
    }

    @Override
    public final Unit invoke(View view, Object throwable) {
        Intrinsics.checkNotNullParameter(view, "$this$onError");
        TextView findTextView = (TextView) view.findViewById(R.id.tv_try);
        // A layout without tv_try is left without a retry handler instead of failing.
        if (findTextView != null) {
            findTextView.setOnClickListener(new RetryClickListener(findTextView));
        }
        return Unit.INSTANCE;
    }
}
