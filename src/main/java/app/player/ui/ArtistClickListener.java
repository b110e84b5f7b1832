/*
 * Opens the artist detail screen for the song the player view is showing. A debounce check keeps
 * the last accepted click time as a Long tag on the stored view.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrenia.music.ui.activity.ArtistDetailActivity;
import com.obrenia.music.ui.view.PlayerView;

import app.startup.AdController;

public final class ArtistClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public ArtistClickListener(TextView textView, PlayerView playerView) {
        this.view = textView;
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
            // The time is stored before the organic-user check, so a click that opens nothing
            // still starts a new 800 ms window.
            this.view.setTag(Long.valueOf(currentTimeMillis));
            if (!AdController.isOrganicUser()) {
                Context context = this.playerView.getContext();
                Intent intent = new Intent(context, ArtistDetailActivity.class);
                intent.putExtra("artistId", this.playerView.currentSong.getArtistId());
                context.startActivity(intent);
            }
        }
    }
}
