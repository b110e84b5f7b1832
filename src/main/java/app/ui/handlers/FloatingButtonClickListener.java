/*
 * Debounced click listener for the local-music floating button. An accepted click asks
 * XXPermissions for READ_MEDIA_AUDIO on the fragment's activity, and LocalStorageCallback handles
 * the result with the fragment.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class FloatingButtonClickListener implements View.OnClickListener {
    public final View tagView;
    public final LocalMusicFragment fragment;

    public FloatingButtonClickListener(ImageView clickArg, LocalMusicFragment permissionArg) {
        this.tagView = clickArg;
        this.fragment = permissionArg;
    }

    @Override 
    public final void onClick(View it) {
        long clickTime = System.currentTimeMillis();
        Object lastTag = this.tagView.getTag();
        // A non-Long tag is read as time 0, so the first click goes through. Later clicks need a
        // gap of more than 800 ms, so 801 passes and 800 does not.
        Long lastClickTime = (Long) (lastTag instanceof Long ? (Long) lastTag : null);
        // ignore clicks within 800 ms of the previous one
        if (clickTime - (lastClickTime != null ? lastClickTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(clickTime, this.tagView, it, "it");
            LocalMusicFragment localMusicFragment = this.fragment;
            // The request is built on the host activity, not the fragment, so the result is
            // delivered through the activity.
            FragmentActivity activity = localMusicFragment.getActivity();
            XXPermissions permissionRequest = XXPermissions.with(activity);
            permissionRequest.permission("android.permission.READ_MEDIA_AUDIO");
            permissionRequest.request(new LocalStorageCallback(localMusicFragment));
        }
    }
}
