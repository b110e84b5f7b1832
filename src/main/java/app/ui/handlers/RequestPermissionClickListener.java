/*
 * Debounced click listener for the local-music request button. An accepted click asks
 * XXPermissions for READ_MEDIA_AUDIO on the fragment's host activity and hands the result to a
 * LocalStorageCallback built with the fragment. This is the same request the floating button
 * starts.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;

import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class RequestPermissionClickListener implements View.OnClickListener {
    public final View tagView;
    public final LocalMusicFragment fragment;

    public RequestPermissionClickListener(ShapeTextView clickArg, LocalMusicFragment permissionArg) {
        this.tagView = clickArg;
        this.fragment = permissionArg;
    }

    @Override 
    public final void onClick(View it) {
        long clickTime = System.currentTimeMillis();
        Object lastTag = this.tagView.getTag();
        // A tag that is not a Long counts as 0, so a first click is accepted. After a click tagged
        // at 2000, one at 2700 is dropped and one at 2900 is accepted.
        Long lastClickTime = (Long) (lastTag instanceof Long ? (Long) lastTag : null);
        // ignore clicks within 800 ms of the previous one
        if (clickTime - (lastClickTime != null ? lastClickTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(clickTime, this.tagView, it, "it");
            LocalMusicFragment localMusicFragment = this.fragment;
            // The request is tied to the host activity, not the fragment, and the callback holds
            // the fragment for the result.
            FragmentActivity activity = localMusicFragment.getActivity();
            XXPermissions permissionRequest = XXPermissions.with(activity);
            permissionRequest.permission("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.request(new LocalStorageCallback(localMusicFragment));
        }
    }
}
