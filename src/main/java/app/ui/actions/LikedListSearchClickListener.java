/*
 * Opens SearchActivity from the liked list's search button. A tap goes through only when more than
 * 800 ms have passed since the time stored as a Long in the view's tag, and that time is refreshed
 * first.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.LikedListActivity;
import com.obrenia.music.ui.activity.SearchActivity;
import ads.ClickDebouncer;


/**
 * LikedListActivity 搜索按钮点击监听: 打开 SearchActivity, 800ms 内的重复点击被忽略。
 */
public final class LikedListSearchClickListener implements View.OnClickListener {

    public final View view;
    public final LikedListActivity activity;

    public LikedListSearchClickListener(ImageView view, LikedListActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        Object tagObj = view.getTag();
        Long lastClickTime = (tagObj instanceof Long) ? (Long) tagObj : null;
        // With no tag yet, the last time is 0, so the first tap is never dropped.
        long delta = currentTime - (lastClickTime != null ? lastClickTime : 0L);
        if (delta > 800) {
            ClickDebouncer.tagClickTime(currentTime, view, it, "it");
            // The activity serves as the Context, so SearchActivity starts in the same task with
            // no extra flags or extras.
            Context context = (Context) activity;
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        }
    }
}
