/*
 * Debounced search icon in SongListActivity that opens SearchActivity.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.SearchActivity;
import com.obrenia.music.ui.activity.SongListActivity;

import kotlin.Unit;
import ads.ClickDebouncer;

public final class SongListSearchClickListener implements View.OnClickListener {
    public final View view;
    public final SongListActivity activity;
    public SongListSearchClickListener(ImageView imageView, SongListActivity songListActivity) {
        this.view = imageView;
        this.activity = songListActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // For example, if the last accepted tap was at 5000, a tap at 5700 is dropped and one at
        // 5900 opens search, which keeps a double tap from opening two screens.
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            Context context = this.activity;
            Intent i = new Intent(context, SearchActivity.class);
            Unit u = Unit.INSTANCE;
            // The intent carries no extras and starts from the activity context, so it joins the
            // current task.
            context.startActivity(i);
        }
    }
}
