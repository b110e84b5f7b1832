package app.dispatch2;

/**
 * Reads and sets speed parameters, and reports the playing state and position.
 */
public interface PlaybackController {
    media.SpeedParams getCurrentTrackGroups();
    boolean isPlaying();
    void setPlaybackParameters(media.SpeedParams playbackParameters);

    long getPosition();
}
