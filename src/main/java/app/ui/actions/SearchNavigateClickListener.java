/*
 * Opens the search screen from the artist detail screen on a debounced tap of its image button. A
 * tap within 800 ms of the click time kept in the view's tag does nothing. Otherwise
 * SearchActivity is started with a plain intent carrying no extras, and the artist screen stays
 * open because nothing finishes it.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.obrenia.music.ui.activity.SearchActivity;
import ads.ClickDebouncer;


public final class SearchNavigateClickListener implements View.OnClickListener {
    public final ArtistDetailActivity activity;
    public final View view;

    public SearchNavigateClickListener(ImageView imageView, ArtistDetailActivity artistDetailActivity) {
        this.view = imageView;
        this.activity = artistDetailActivity;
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
            Context context = this.activity;
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        }
    }
}
