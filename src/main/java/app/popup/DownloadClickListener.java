/*
 * Starts a download of the menu's song when the download row is tapped, then closes the menu. Taps
 * within 800 ms of the last recorded one on the row view are ignored.
 */
package app.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.music.data.bean.SongEntity;

import app.download.DownloadHelper;

import java.util.List;
import ads.ClickDebouncer;

public final class DownloadClickListener implements View.OnClickListener {

    public final View view;
    public final PopMoreDialog dialog;

    public DownloadClickListener(LinearLayout linearLayout, PopMoreDialog popMoreDialog) {
        this.view = linearLayout;
        this.dialog = popMoreDialog;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        // Ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, it, "it");
            MutableLiveData<List<SongEntity>> downloadedSongs = DownloadHelper.downloadedSongs;
            // The song is read from the dialog before dismiss and passed straight to the download
            // call, so closing the menu does not change which song is passed.
            DownloadHelper.downloadWithDefaults(this.dialog.getSongEntity(), 6);
            this.dialog.dismiss();
        }
    }
}
