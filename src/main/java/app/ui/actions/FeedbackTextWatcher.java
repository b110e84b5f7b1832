/*
 * Updates a character counter on the feedback screen after every edit to the feedback text.
 */
package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.obrenia.music.databinding.ActivityFeedbackBinding;
import com.obrenia.music.ui.activity.FeedbackActivity;

/**
 * FeedbackActivity 反馈内容输入监听: 在 tvLength 中显示 "已输入字数/500"。
 */
public final class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView textView = ((ActivityFeedbackBinding) activity.getBinding()).tvLength;
        // A null Editable counts as 0. For example, 12 characters shows "12/500". The 500 appears
        // only in the label; this watcher does not limit input.
        textView.setText((s != null ? s.length() : 0) + "/500");
    }
}
