/*
 * Asks for the notification posting permission from the discover screen. A tap that passes the 800
 * ms tag debounce builds an XXPermissions request on the fragment's activity for
 * POST_NOTIFICATIONS and routes the result to a DiscoverStorageCallback for the same fragment.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;

import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final View view;

    public final DiscoverFragment owner;

    public NotificationPermissionClickListener(ShapeConstraintLayout shapeConstraintLayout, DiscoverFragment discoverFragment) {
        this.view = shapeConstraintLayout;
        this.owner = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a stored tag of 2000 and a click at 2700 give 700, which is not above 800, so
        // no request is made, while a click at 2801 makes one.
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            FragmentActivity activity = this.owner.getActivity();
            XXPermissions permissionRequest = XXPermissions.with(activity);
            permissionRequest.permission("android.permission.POST_NOTIFICATIONS");
            permissionRequest.request(new DiscoverStorageCallback(this.owner));
        }
    }
}
