/*
 * Starts a download of the song the player view currently shows, after the same 800 ms debounce on
 * a Long time tag. Songs whose media id is empty are skipped.
 */
package app.player.ui;

import android.view.View;

import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.DownloadView;
import com.obrenia.music.ui.view.PlayerView;

import java.util.List;

import app.download.DownloadHelper;
import androidx.lifecycle.MutableLiveData;
import ads.ClickDebouncer;

public final class DownloadClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public DownloadClickListener(DownloadView downloadView, PlayerView playerView) {
        this.view = downloadView;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // Ignore repeated clicks within 800 ms.
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // Only a non-empty media id leads to a download; with an empty one the click does
            // nothing further.
            if (this.playerView.currentSong.getMediaId().length() != 0) {
                MutableLiveData<List<SongEntity>> downloadedSongs = DownloadHelper.downloadedSongs;
                SongEntity currentSong = this.playerView.currentSong;
                // The source label is written onto the player view's own currentSong object, so
                // the change stays on that song after this call. It is set before
                // downloadWithDefaults, so the download receives the updated entity.
                currentSong.setSource(android.support.v4.media.a_2.b("playing-").append(this.playerView.currentSong.getTitle()).toString());
                DownloadHelper.downloadWithDefaults(currentSong, 6);
            }
        }
    }
}
