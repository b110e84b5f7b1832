/*
 * Contract for a player that exposes its playing state and position and gets and sets playback
 * parameters.
 */
package app.dispatch2;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackController {
    PlaybackParameters getCurrentTrackGroups();
    boolean isPlaying();
    void setPlaybackParameters(PlaybackParameters playbackParameters);

    long getPosition();
}
