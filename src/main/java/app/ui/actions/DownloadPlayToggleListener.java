/*
 * Handles a click on the download screen's pause/continue control. After an 800 ms debounce it
 * resumes downloads in the shared DownloadManager held by DownloadHelper. It then shows pauseView
 * or continueView according to the manager's paused flag.
 */
package app.ui.actions;

import android.view.View;
import android.widget.RelativeLayout;


import app.download.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.obrenia.music.databinding.ActivityDownloadBinding;
import com.obrenia.music.ui.activity.DownloadActivity;


import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class DownloadPlayToggleListener implements View.OnClickListener {
    public final View view;
    public final DownloadActivity activity;

    public DownloadPlayToggleListener(RelativeLayout layout, DownloadActivity download) {
        this.view = layout;
        this.activity = download;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long timeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = (Long) (!(tag instanceof Long) ? null : tag);
        // The last accepted click time comes from the view's tag; a missing or non-Long tag counts
        // as 0. Example: with a tag of 5000, a click at 5700 gives 700 ≤ 800, so nothing happens.
        if (timeMillis - (l != null ? l.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(timeMillis, this.view, it, "it");
            DownloadManager downloadManager = DownloadHelper.downloadManager;
            // resumeDownloads clears the manager's paused state, so downloads that were held back
            // can start.
            downloadManager.resumeDownloads();
            // Read after resumeDownloads() so the views show the state the toggle left. Exactly one of
            // pauseView and continueView ends up visible.
            boolean paused = downloadManager.getDownloadsPaused();
            View view = ((ActivityDownloadBinding) this.activity.getBinding()).pauseView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.pauseView");
            // When downloads are not paused, pauseView is shown; when they are paused,
            // continueView is shown.
            view.setVisibility(paused ? View.GONE : View.VISIBLE);
            View view2 = ((ActivityDownloadBinding) this.activity.getBinding()).continueView;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.continueView");
            view2.setVisibility(!paused ? View.GONE : View.VISIBLE);
        }
    }
}
