package app.ui.actions;

import android.view.View;
import android.widget.RelativeLayout;

import com.obrenia.music.databinding.ActivityDownloadBinding;
import com.obrenia.music.ui.activity.DownloadActivity;


import app.download.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.offline.DownloadManager;
import ads.ClickDebouncer;

// Pauses the downloads and updates the pause and continue views
public final class DownloadPauseToggleListener implements View.OnClickListener {
    // Reference to the view that is clicked
    public final View layout;
    // Reference to the parent activity
    public final DownloadActivity activity;

    /**
     * The throttle time is kept on the RelativeLayout's tag, not on the view passed to onClick.
     */
    public DownloadPauseToggleListener(RelativeLayout relativeLayout, DownloadActivity activity) {
        // Stores reference to view in this instance of the class
        this.layout = relativeLayout;
        this.activity = activity; // Stores reference to parent activity
    }

    // Called when the user clicks the view
    @Override
    public final void onClick(View view) {
        // Gets current system time in milliseconds
        long currentTimeMillis = System.currentTimeMillis();
        // Gets the last click time stored on the view
        Object tag = this.layout.getTag();
        // Example: tag 6000 and a click at 6400 give 400, so it is dropped and the views keep
        // their state; a click at 6801 passes.
        Long safeCast = null;
        if (tag instanceof Long) {
            safeCast = (Long) tag;
        }
        // Uses zero when no click time is stored
        long longValue = safeCast != null ? safeCast.longValue() : 0;
        // Ignores clicks within 800 milliseconds of the previous one
        if (currentTimeMillis - longValue > 800) {
            // Records the click time on the view
            ClickDebouncer.tagClickTime(currentTimeMillis, this.layout, view, "it");
            // Both the pause call and the flag read below go through this same manager.
            DownloadManager downloadManager = DownloadHelper.downloadManager;
            // Pauses the downloads
            downloadManager.pauseDownloads();
            // The flag is read after pauseDownloads(), so the two views follow the manager's state after
            // the call.
            boolean z = downloadManager.getDownloadsPaused();
            // A true flag hides pauseView and shows continueView, and a false flag does the
            // reverse.
            View view2 = ((ActivityDownloadBinding) activity.getBinding()).pauseView;
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(view2, "binding.pauseView");
            // Hides the pause view while paused
            view2.setVisibility(z ? View.GONE : View.VISIBLE);
            // Always gets the opposite visibility to pauseView, so exactly one of the two is
            // shown.
            View view3 = ((ActivityDownloadBinding) activity.getBinding()).continueView;
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(view3, "binding.continueView");
            // Shows the continue view while paused
            view3.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }
}
