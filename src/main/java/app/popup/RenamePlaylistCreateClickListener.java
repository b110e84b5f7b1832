/*
 * Handles the create button of the rename-playlist popup. An accepted click hands a new
 * RenamePlaylistRename, built with the popup, to CoroutineLauncher.launch along with the popup and
 * the IO dispatcher.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import ads.binder.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import ads.ClickDebouncer;

public final class RenamePlaylistCreateClickListener implements View.OnClickListener {

    public final View target;
    public final RenamePlaylistPopup popup;


    public RenamePlaylistCreateClickListener(TextView textView, RenamePlaylistPopup renamePlaylistPopup) {
        this.target = textView;
        this.popup = renamePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            RenamePlaylistPopup renamePlaylistPopup = this.popup;
            renamePlaylistPopup.getClass();
            // The rename work is handed Dispatchers.IO. This listener itself neither dismisses the
            // popup nor calls onConfirm.
            CoroutineLauncher.launch(renamePlaylistPopup, Dispatchers.getIO(), new RenamePlaylistRename(renamePlaylistPopup, null));
        }
    }
}
