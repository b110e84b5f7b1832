/*
 * Click handler for the feedback row of SettingsFragment: after an 800 ms debounce, it starts
 * FeedbackActivity with an explicit intent built from the fragment's context.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obrenia.music.ui.activity.FeedbackActivity;

import kotlin.Unit;
import ads.ClickDebouncer;

public final class FeedbackClickListener implements View.OnClickListener {
    public final View $this_clickNoRepeat;
    public final SettingsFragment this$0;

    public FeedbackClickListener(LinearLayout layout, SettingsFragment settingsFragment) {
        this.$this_clickNoRepeat = layout;
        this.this$0 = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.this$0;
        View feedback = this.$this_clickNoRepeat;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = feedback.getTag();
        // Example: a second tap 300 ms after the first gives a difference of 300, which is at most
        // 800, so the handler returns early.
        Long l = tag instanceof Long ? (Long) tag : null;
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, feedback, view, "it");
        // requireContext throws IllegalStateException when the fragment is detached, and nothing
        // in this handler catches it.
        Context context = settingsFragment.requireContext();
        Intent intent = new Intent(context, FeedbackActivity.class);
        Unit unit = Unit.INSTANCE;
        context.startActivity(intent);
    }
}
