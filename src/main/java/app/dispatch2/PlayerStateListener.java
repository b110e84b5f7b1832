/*
 * Source caller that, each time a media source reports a refreshed timeline, makes two calls on a
 * component of the wrapped player.
 */
package app.dispatch2;

public final class PlayerStateListener implements source.Source.Caller {
    public final androidx.media3.exoplayer.m_2 player;
    public PlayerStateListener(androidx.media3.exoplayer.m_2 player) {
        this.player = player;
    }

    @Override
    public final void onSourceRefreshed(source.Source mediaSource, media.MediaTimeline timeline) {
        // Reaches the internal player through field e, then calls l(2) and k(22) on its h field;
        // the source and timeline arguments are not read.
        androidx.media3.exoplayer.h_2 internalPlayer = (androidx.media3.exoplayer.h_2) this.player.e;
        internalPlayer.h.l(2);
        internalPlayer.h.k(22);
    }
}
