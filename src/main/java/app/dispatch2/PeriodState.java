/*
 * Immutable description of one media period's positions and playback flags, with checked flag
 * rules, copy-on-change setters for the start and end positions, and value-based equality. The
 * with methods hand back the same object when the value is unchanged, so a reference comparison
 * shows whether anything changed.
 */
package app.dispatch2;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

public final class PeriodState {

  /**
   * Holds the MediaPeriodId that identifies the period; equals compares it through Util.areEqual.
   */
  public final MediaSource.MediaPeriodId timeline;

  public final long startPositionUs;

  public final long endPositionUs;

  public final long durationUs;

  public final long contentPositionUs;

  public final boolean isPlayed;

  public final boolean isSkippable;

  public final boolean isLastInGroup;

  public final boolean isPlaceholder;

  public PeriodState(
      MediaSource.MediaPeriodId timeline,
      long startPositionUs,
      long endPositionUs,
      long durationUs,
      long contentPositionUs,
      boolean isPlayed,
      boolean isSkippable,
      boolean isLastInGroup,
      boolean isPlaceholder) {
    // Flag rules: a placeholder or last-in-group period must be skippable, and a played period can
    // be none of skippable, last-in-group or placeholder. For example, isPlayed true with
    // isSkippable true throws IllegalArgumentException.
    Assertions.checkArgument(!isPlaceholder || isSkippable);
    Assertions.checkArgument(!isLastInGroup || isSkippable);
    Assertions.checkArgument(!isPlayed || (!isSkippable && !isLastInGroup && !isPlaceholder));
    this.timeline = timeline;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
    this.durationUs = durationUs;
    this.contentPositionUs = contentPositionUs;
    this.isPlayed = isPlayed;
    this.isSkippable = isSkippable;
    this.isLastInGroup = isLastInGroup;
    this.isPlaceholder = isPlaceholder;
  }

  /**
   * Returns a copy with the updated {@link #startPositionUs}, or this instance if the value is
   * unchanged.
   */
  public PeriodState withStartPositionUs(long startPositionUs) {
    // The copy goes through the constructor, so the flag checks run again; they pass because the
    // flags are carried over unchanged.
    return startPositionUs == this.startPositionUs
        ? this
        : new PeriodState(timeline, startPositionUs, endPositionUs, durationUs, contentPositionUs,
            isPlayed, isSkippable, isLastInGroup, isPlaceholder);
  }

  /**
   * Returns a copy with the updated {@link #endPositionUs}, or this instance if the value is
   * unchanged.
   */
  public PeriodState withEndPositionUs(long endPositionUs) {
    return endPositionUs == this.endPositionUs
        ? this
        : new PeriodState(timeline, startPositionUs, endPositionUs, durationUs, contentPositionUs,
            isPlayed, isSkippable, isLastInGroup, isPlaceholder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PeriodState that = (PeriodState) o;
    return startPositionUs == that.startPositionUs
        && endPositionUs == that.endPositionUs
        && durationUs == that.durationUs
        && contentPositionUs == that.contentPositionUs
        && isPlayed == that.isPlayed
        && isSkippable == that.isSkippable
        && isLastInGroup == that.isLastInGroup
        && isPlaceholder == that.isPlaceholder
        && Util.areEqual(timeline, that.timeline);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + timeline.hashCode();
    // Each long is cast to int, keeping only its low 32 bits, so positions 5 and 4294967301 (2^32
    // + 5) add the same amount.
    result = 31 * result + (int) startPositionUs;
    result = 31 * result + (int) endPositionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (int) contentPositionUs;
    // Booleans add 1 or 0 in field order, so swapping two flag values changes the hash.
    result = 31 * result + (isPlayed ? 1 : 0);
    result = 31 * result + (isSkippable ? 1 : 0);
    result = 31 * result + (isLastInGroup ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    return result;
  }
}
