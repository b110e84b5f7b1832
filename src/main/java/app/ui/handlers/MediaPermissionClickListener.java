/*
 * Requests audio media read access for the local list. After the 800 ms tag debounce it asks
 * XXPermissions, through the fragment's activity, for READ_MEDIA_AUDIO and hands the outcome to a
 * LocalListStorageCallback for the same fragment.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class MediaPermissionClickListener implements View.OnClickListener {
    public final View view;

    public final OfflineListFragment2 owner;

    public MediaPermissionClickListener(TextView textView, OfflineListFragment2 localListFragment) {
        this.view = textView;
        this.owner = localListFragment;
    }

    @Override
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
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            FragmentActivity activity = this.owner.getActivity();
            XXPermissions permissionRequest = XXPermissions.with(activity);
            // Only READ_MEDIA_AUDIO is added to the request, so the callback deals with that one
            // permission.
            permissionRequest.permission("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.request(new LocalListStorageCallback(this.owner));
        }
    }
}
