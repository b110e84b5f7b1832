/*
 * Starts a download of the song shown in the player at most once per 800 ms: it sets the song's
 * source to playing- plus its title and passes the song to DownloadHelper.downloadWithDefaults.
 */
package app.player.ui;

import android.view.View;

import app.download.DownloadHelper;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.view.PlayerView;

import java.util.List;
import ads.ClickDebouncer;
import androidx.lifecycle.MutableLiveData;

public final class PlayerPlayClickListener implements View.OnClickListener {
    public final View view;
    public final PlayerView playerView;

    public PlayerPlayClickListener(View view, PlayerView playerView) {
        this.view = view;
        this.playerView = playerView;
    }

    @Override
	public final void onClick(View clicked) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long lastClick = (Long) (tag instanceof Long ? (Long) tag : null);
        // Ignores repeated clicks within 800 ms.
        if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(now, this.view, clicked, "it");
            MutableLiveData<List<SongEntity>> songs = DownloadHelper.downloadedSongs;
            SongEntity song = playerView.currentSong;
            // The source is set on the playerView.currentSong object itself, so that object keeps
            // it after the click; e.g. the title Intro gives playing-Intro.
            song.setSource(android.support.v4.media.a_2.b("playing-").append(playerView.currentSong.getTitle()).toString());
            DownloadHelper.downloadWithDefaults(song, 6);
        }

    }
}
