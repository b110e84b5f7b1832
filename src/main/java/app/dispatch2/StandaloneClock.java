/*
 * Keeps a media position that advances with a clock only while started, scaled by playback speed.
 * The position is stored as a base in microseconds plus the clock's realtime in milliseconds when
 * that base was taken. Each read adds the time elapsed since then.
 */
package app.dispatch2;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

public final class StandaloneClock implements PlaybackController {
  public final Clock clock;

  public boolean started;
  /**
   * Clock realtime at which positionUs was last set; read only while started.
   */
  public long referencePositionMs;
  public long positionUs;
  public PlaybackParameters playbackParameters;

  public StandaloneClock(Clock clock) {
    this.clock = clock;
    playbackParameters = PlaybackParameters.DEFAULT;
  }

  public void resetPosition(long positionUs) {
    this.positionUs = positionUs;
    if (started) {
      referencePositionMs = clock.elapsedRealtime();
    }
  }

  @Override
  public long getPosition() {
    long positionUs = this.positionUs;
    if (started) {
      long nowMs = clock.elapsedRealtime();
      long elapsedSinceRefMs = nowMs - referencePositionMs;
      PlaybackParameters playbackParameters = this.playbackParameters;
      // At speed 1 the elapsed milliseconds convert directly; at other speeds the parameters scale
      // them. Example: 2,000 ms elapsed at speed 1.5 adds 3,000,000 µs.
      positionUs += playbackParameters.speed == 1.0F ? Util.msToUs(elapsedSinceRefMs) : playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceRefMs);
    }
    return positionUs;
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    // Folds the time elapsed at the old speed into the base before switching, so the new speed
    // applies only from this point on.
    if (started) {
      resetPosition(getPosition());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public PlaybackParameters getCurrentTrackGroups() {
    return playbackParameters;
  }

  @Override
  public boolean isPlaying() {
	return false;
  }
}
