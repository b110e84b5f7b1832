/*
 * Puts the liked songs screen into edit mode when its button is tapped, ignoring taps within 800
 * ms of the time stored on the view. The call always passes true, so tapping again while already
 * editing does not leave edit mode.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.activity.LikedListActivity;
import ads.ClickDebouncer;


public final class LikedListClickListener implements View.OnClickListener {
    public final LikedListActivity activity;
    public final View view;

    public LikedListClickListener(ShapeTextView shapeTextView, LikedListActivity likedListActivity) {
        this.view = shapeTextView;
        this.activity = likedListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing or non-Long tag counts as time 0, so the first tap is never dropped.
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
            this.activity.updateEditMode(true);
        }
    }
}
