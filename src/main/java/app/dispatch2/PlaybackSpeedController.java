/*
 * Holds live-offset targets and speed limits for playback speed adjustment. updateTargetLiveOffset
 * derives the current target from the configured offsets and clears the smoothing and timing state
 * whenever that target changes. Every time and offset starts unset, the speed range starts at 0.97
 * to 1.03, and the adjusted speed starts at 1.0.
 */
package app.dispatch2;

public final class PlaybackSpeedController {

  /**
   * Sentinel for an unset value; every offset and time field starts at it, and the offset logic
   * below compares against it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final long minPositionUs;
  public final long maxPositionUs;
  public final float proportionalControlFactor;

  public long targetLiveOffsetUs;
  public long minTargetLiveOffsetUs;
  public long maxTargetLiveOffsetUs;
  public long liveOffsetUs;
  public float minPlaybackSpeed;
  public float maxPlaybackSpeed;
  public long currentTargetLiveOffsetUs;
  public long lastPositionUs;
  public long smoothedOffsetUs;
  public long lastUpdateTimeUs;
  public long lastAdjustTimeUs;

  public float adjustedPlaybackSpeed;

  public PlaybackSpeedController(
      long minPositionUs, long maxPositionUs, float proportionalControlFactor) {
    this.minPositionUs = minPositionUs;
    this.maxPositionUs = maxPositionUs;
    this.proportionalControlFactor = proportionalControlFactor;
    targetLiveOffsetUs = TIME_UNSET;
    minTargetLiveOffsetUs = TIME_UNSET;
    maxTargetLiveOffsetUs = TIME_UNSET;
    liveOffsetUs = TIME_UNSET;
    minPlaybackSpeed = 0.97f;
    maxPlaybackSpeed = 1.03f;
    adjustedPlaybackSpeed = 1.0f;
    lastPositionUs = TIME_UNSET;
    currentTargetLiveOffsetUs = TIME_UNSET;
    smoothedOffsetUs = TIME_UNSET;
    lastUpdateTimeUs = TIME_UNSET;
    lastAdjustTimeUs = TIME_UNSET;
  }

  /** Recomputes the current target offset and resets the smoothing state when it changes. */
  public void updateTargetLiveOffset() {
    long preferredTargetOffsetUs;
    // With no target set, the result is unset. A set minTargetLiveOffsetUs wins outright;
    // otherwise targetLiveOffsetUs is raised to maxTargetLiveOffsetUs when below it, then lowered
    // to liveOffsetUs when above it. Example: target 5,000,000, max 6,000,000 and live 5,500,000
    // gives 6,000,000, then 5,500,000.
    if (targetLiveOffsetUs != TIME_UNSET) {
      preferredTargetOffsetUs = minTargetLiveOffsetUs;
      if (preferredTargetOffsetUs == TIME_UNSET) {
        preferredTargetOffsetUs = targetLiveOffsetUs;
        if (maxTargetLiveOffsetUs != TIME_UNSET && preferredTargetOffsetUs < maxTargetLiveOffsetUs) {
          preferredTargetOffsetUs = maxTargetLiveOffsetUs;
        }
        if (liveOffsetUs != TIME_UNSET && preferredTargetOffsetUs > liveOffsetUs) {
          preferredTargetOffsetUs = liveOffsetUs;
        }
      }
    } else {
      preferredTargetOffsetUs = TIME_UNSET;
    }
    // An unchanged target returns early, so the smoothing state survives repeated calls.
    if (currentTargetLiveOffsetUs == preferredTargetOffsetUs) {
      return;
    }
    currentTargetLiveOffsetUs = preferredTargetOffsetUs;
    // A new target restarts smoothing from the target itself and forgets the last update, adjust
    // and position times.
    smoothedOffsetUs = preferredTargetOffsetUs;
    lastUpdateTimeUs = TIME_UNSET;
    lastAdjustTimeUs = TIME_UNSET;
    lastPositionUs = TIME_UNSET;
  }
}
