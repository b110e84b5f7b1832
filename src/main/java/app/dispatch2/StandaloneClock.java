package app.dispatch2;

import app.media.PlaybackSpeed;
import app.util.MediaUtil;
import app.util.SystemTimeSource;
import app.util.TimeSource;

/**
 * The position advances with elapsed real time only while started. positionUs is the base, and
 * referencePositionMs is when that base was taken.
 */
public final class StandaloneClock implements PlaybackController {
  public final TimeSource clock;

  public boolean started;
  public long referencePositionMs;
  public long positionUs;
  public PlaybackSpeed playbackParameters;

  public StandaloneClock(SystemTimeSource clock) {
    this.clock = clock;
    playbackParameters = PlaybackSpeed.DEFAULT;
  }

  /**
   * When started, the reference time is restamped so elapsed time counts from this new base.
   */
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
      PlaybackSpeed playbackParameters = this.playbackParameters;
      // At speed 1, elapsed milliseconds convert directly: 10 ms adds 10,000 us. At other speeds,
      // elapsed time is multiplied by scale.
      positionUs += playbackParameters.speed == 1.0F ? MediaUtil.msToUs(elapsedSinceRefMs) : (elapsedSinceRefMs * playbackParameters.scale);
    }
    return positionUs;
  }

  @Override
  public void setPlaybackParameters(PlaybackSpeed playbackParameters) {
    // Folds time elapsed at the old speed into the base first. Otherwise that time would be
    // re-rated at the new speed.
    if (started) {
      resetPosition(getPosition());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public PlaybackSpeed getCurrentTrackGroups() {
    return playbackParameters;
  }

  @Override
  public boolean isPlaying() {
	return false;
  }
}
