/*
 * Error callback of the feedback request's AndroidScope. For any Throwable it loads the
 * feedback_failed text and passes it with Toast.LENGTH_SHORT to a helper call. It then cancels the
 * activity's feedbackHelper scope if one is set.
 */
package app.ui.actions;

import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.obrenia.music.ui.activity.FeedbackActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackErrorHandler extends Lambda implements Function2 {

    public final FeedbackActivity activity;

    public FeedbackErrorHandler(FeedbackActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object error) {
        // Both the scope and the error must be non-null; the Kotlin intrinsics throw otherwise.
        Intrinsics.checkNotNullParameter((com.drake.net.scope.AndroidScope) receiver, "$this$catch");
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        String message = activity.getString(R.string.feedback_failed);
        com.bytedance.sdk.openadsdk.Kjv.a_2.h(message, "getString(R.string.feedback_failed)", message, Toast.LENGTH_SHORT);
        com.drake.net.scope.AndroidScope scope = activity.feedbackHelper;
        // A null feedbackHelper skips cancelling; the null argument means no cancellation cause is
        // given.
        if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
