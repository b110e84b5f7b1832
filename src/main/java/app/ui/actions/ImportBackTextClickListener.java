/*
 * Back handler for the import screen's text label. A click accepted by the 800 ms tag debounce
 * calls the activity's onBackPressed.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import com.obrenia.music.ui.activity.ImportActivity;
import ads.ClickDebouncer;


public final class ImportBackTextClickListener implements View.OnClickListener {
    public final ImportActivity activity;
    public final View view;

    public ImportBackTextClickListener(TextView textView, ImportActivity importActivity) {
        this.view = textView;
        this.activity = importActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // the view's tag holds the time of the last accepted click
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // If the last accepted click was at 3000, a tap at 3500 is ignored, so a double tap cannot
        // go back twice. A first click with no Long tag passes.
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            this.activity.onBackPressed();
        }
    }
}
