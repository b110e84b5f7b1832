/*
 * Debounced import button that launches an ImportAlbumsTask for ImportActivity through
 * CoroutineLauncher.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import com.obrenia.music.ui.activity.ImportActivity;

import ads.binder.CoroutineLauncher;
import ads.ClickDebouncer;

public final class ImportClickListener implements View.OnClickListener {
    public final View view;
    public final ImportActivity activity;
    public ImportClickListener(TextView textView, ImportActivity importActivity) {
        this.view = textView;
        this.activity = importActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            ImportActivity importActivity = this.activity;
            int initialCount = ImportActivity.initialCount;
            // The task gets the activity and null. Each accepted tap launches a new task; in this
            // code the 800 ms check is the only limit on repeated launches.
            CoroutineLauncher.launch(importActivity, new app.ui.actions.ImportAlbumsTask(importActivity, null));
        }
    }
}
