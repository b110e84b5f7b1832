/*
 * Debounced button in SearchActivity that asks for android.permission.POST_NOTIFICATIONS through
 * XXPermissions and sends the result to a SearchPermissionCallback.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.activity.SearchActivity;

import com.hjq.permissions.XXPermissions;
import ads.ClickDebouncer;

public final class SearchPermissionClickListener implements View.OnClickListener {
    public final View view;
    public final SearchActivity activity;
    public SearchPermissionClickListener(ShapeTextView shapeTextView, SearchActivity searchActivity) {
        this.view = shapeTextView;
        this.activity = searchActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            SearchActivity activity = this.activity;
            XXPermissions checker = XXPermissions.with(activity);
            checker.permission("android.permission.POST_NOTIFICATIONS");
            // Each accepted tap builds a new request and a new callback bound to the same
            // activity.
            checker.request(new SearchPermissionCallback(this.activity));
        }
    }
}
