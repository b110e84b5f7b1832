/*
 * Immutable pair of millisecond values that must not be negative, with equality and hashing over
 * both values.
 */
package app.dispatch2;

import androidx.media3.common.util.Assertions;

/** Represents a time period. */
public final class TimeRange {
  public static final TimeRange ZERO;

  static {
    TimeRange zero = new TimeRange(0L, 0L);
    new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
    new TimeRange(Long.MAX_VALUE, 0L);
    new TimeRange(0L, Long.MAX_VALUE);
    ZERO = zero;
  }

  public final long startMs;
  public final long endMs;

  public TimeRange(long startMs, long endMs) {
    // Both values must be zero or more, or checkArgument throws IllegalArgumentException; a start
    // greater than the end is not rejected.
    Assertions.checkArgument(startMs >= 0);
    Assertions.checkArgument(endMs >= 0);
    this.startMs = startMs;
    this.endMs = endMs;
  }

  @Override
  public boolean equals(Object o) {
		if (this != o) {
			return (o != null) &&
			(TimeRange.class == o.getClass()) &&
			((startMs == ((TimeRange) o).startMs) && (endMs == ((TimeRange) o).endMs));
		}
		return true;
  }

  @Override
  public int hashCode() {
    // Casts each value to int, keeping its low 32 bits, so (1, 2) hashes to 33; equal ranges
    // always hash the same, but different ranges can collide.
    return (((int) startMs) * 31) + ((int) endMs);
  }
}
