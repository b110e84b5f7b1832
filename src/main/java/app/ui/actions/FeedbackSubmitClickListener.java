/*
 * Validates and submits the feedback form on a debounced tap. The detail text must hold at least
 * seven characters after trimming, and the email field must not be blank; otherwise a "please
 * write a bit more" toast is shown. A valid form starts a network job stored in the activity's
 * feedbackHelper, with FeedbackErrorHandler attached for failures.
 */
package app.ui.actions;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.ActivityFeedbackBinding;
import com.obrenia.music.ui.activity.FeedbackActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import ads.ClickDebouncer;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final View view;

    public FeedbackSubmitClickListener(TextView textView, FeedbackActivity feedbackActivity) {
        this.view = textView;
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            Editable detailText = ((ActivityFeedbackBinding) this.activity.getBinding()).editDetail.getEditableText();
            Intrinsics.checkNotNullExpressionValue(detailText, "binding.editDetail.editableText");
            // Trimming drops leading and trailing whitespace before counting. For example, "
            // thanks  " counts 6 and fails, while " thank you " counts 9 and passes.
            int length = StringsKt.trim(detailText).length();
            if (length >= 7) {
                Editable emailText = ((ActivityFeedbackBinding) this.activity.getBinding()).editEmail.getEditableText();
                Intrinsics.checkNotNullExpressionValue(emailText, "binding.editEmail.editableText");
                if (!StringsKt.isBlank(emailText)) {
                    FeedbackActivity activity = this.activity;
                    com.drake.net.scope.AndroidScope submitJob = activity.feedbackHelper;
                    // a submission is already running
                    if (submitJob != null && CoroutineScopeKt.isActive(submitJob)) {
                        return;
                    }
                    // Storing the new job in feedbackHelper is what lets the active check above
                    // drop further taps until that job ends. The error handler is attached before
                    // the field is set.
                    com.drake.net.scope.AndroidScope newJob = com.drake.net.utils.ScopeKt.scopeNetLife$default(activity, null, null, new FeedbackSubmitJob(activity, null), 3, null);
                    newJob.catchWith(new FeedbackErrorHandler(activity));
                    activity.feedbackHelper = newJob;
                    return;
                }
            }
            // This is reached when the detail is too short or when the email is blank, so both
            // cases show the same message.
            String string = this.activity.getString(R.string.please_write_a_bit_more);
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(string, "getString(R.string.please_write_a_bit_more)", string, Toast.LENGTH_SHORT);
        }
    }
}
