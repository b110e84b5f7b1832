/*
 * A debounced handler for the search screen's turn-on button. A tap outside the 800 ms window asks
 * for POST_NOTIFICATIONS through XXPermissions and reports the result to a SearchResultListener
 * bound to the fragment.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.permissions.XXPermissions;
import ads.ClickDebouncer;

public final /* synthetic */ class SearchPermissionClickListener implements View.OnClickListener {
    public final /* synthetic */ View view;

    public final /* synthetic */ SearchFragment searchFragment;

    public /* synthetic */ SearchPermissionClickListener(ShapeTextView shapeTextView, SearchFragment searchFragment) {
        this.view = shapeTextView;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View p0) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing or non-Long tag counts as time 0, so the first tap is always accepted.
        Object $this$debouncedClick_u24lambda_u242$iv = this.view.getTag();
        Long l = null;
        if ($this$debouncedClick_u24lambda_u242$iv instanceof Long) {
            l = (Long) $this$debouncedClick_u24lambda_u242$iv;
        }
        // Ignore repeated taps within 800 ms
        if (currentTimeMillis - (l == null ? 0L : l.longValue()) > 800) {
            // Example: a second tap 300 ms after an accepted one is dropped, so the permission
            // request is not repeated.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, p0, "it");
            XXPermissions permissionChecker = XXPermissions.with(this.searchFragment.getActivity());
            permissionChecker.permission("android.permission.POST_NOTIFICATIONS");
            // request() comes after permission(), because the request covers only the permissions
            // added before it.
            permissionChecker.request(new SearchResultListener(this.searchFragment));
        }
    }
}
