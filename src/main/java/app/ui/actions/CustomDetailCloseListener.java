/*
 * Debounced close action for CustomDetailActivity. It sets the shared HomeActivity.guideState
 * LiveData to true and then finishes the activity.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.music.ui.activity.CustomDetailActivity;
import com.obrenia.music.ui.activity.HomeActivity;
import ads.ClickDebouncer;


public final class CustomDetailCloseListener implements View.OnClickListener {
    public final View view;
    public final CustomDetailActivity activity;
    public CustomDetailCloseListener(TextView textView, CustomDetailActivity customDetailActivity) {
        this.view = textView;
        this.activity = customDetailActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            MutableLiveData<Boolean> guideState = HomeActivity.guideState;
            // guideState is static, so the value outlives this activity and reaches any observers
            // in HomeActivity. setValue is a LiveData main-thread call, which holds here because
            // click callbacks run on that thread.
            HomeActivity.guideState.setValue(true);
            this.activity.finish();
        }
    }
}
