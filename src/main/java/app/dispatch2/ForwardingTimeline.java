/*
 * Holds the navigation and lookup logic for a concatenated timeline. Each method casts this to
 * ConcatenatedTimeline, so no other subclass can use it without a ClassCastException. A global
 * window or period index is mapped to a child by a floor binary search over the first-index
 * arrays, passed to that child as a local index, and shifted back. Period uids are Pairs of the
 * child uid and the child's own period uid. Next and previous moves stay inside a child first,
 * then step to the nearest non-empty child in list order or shuffle order.
 */
package app.dispatch2;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.common.util.Util;

import java.util.Objects;

public abstract class ForwardingTimeline extends Timeline {
	public final ShuffleOrder shuffleOrder;
	/**
	 * Fixed at false, so the checks on it leave the shuffle and repeat arguments unchanged.
	 */
	public final boolean forceDisabledShuffle = false;
	/**
	 * Taken from the shuffle order's length rather than the child array, so the two must agree for
	 * the child indices used below to stay in bounds.
	 */
	public final int childCount;
	/**
	 * Child at which traversal starts in list order.
	 */
	public static final int INITIAL_INDEX = 0;

	public ForwardingTimeline(ShuffleOrder shuffleOrder) {
		this.shuffleOrder = shuffleOrder;
		this.childCount = shuffleOrder.getLength();
	}

	/**
	 * Returns -1 when there are no children, or when the walk through play order via getNextIndex
	 * finds every child empty. Otherwise it returns the first non-empty child's own first window
	 * shifted by that child's global window offset.
	 */
	@Override
	public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
		if (childCount == 0) {
			return -1;
		}
		if (forceDisabledShuffle) {
			shuffleModeEnabled = false;
		}
		int childIndex = shuffleModeEnabled ? shuffleOrder.getFirstIndex() : INITIAL_INDEX;
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        while (childTimeline.periods[childIndex].isEmpty()) {
			childIndex = getNextIndex(childIndex, shuffleModeEnabled);
			if (childIndex == -1) {
				return -1;
			}
		}
		return childTimeline.firstWindowIndices[childIndex] + childTimeline.periods[childIndex].getFirstWindowIndex(shuffleModeEnabled);
	}

	/**
	 * Mirror of getFirstWindowIndex: starts at the last child and walks backwards past empty
	 * children.
	 */
	@Override
	public final int getLastWindowIndex(boolean shuffleModeEnabled) {
		if (childCount == 0) {
			return -1;
		}
		if (forceDisabledShuffle) {
			shuffleModeEnabled = false;
		}
		int childIndex = shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        while (childTimeline.periods[childIndex].isEmpty()) {
			if (shuffleModeEnabled) {
				childIndex = shuffleOrder.getPreviousIndex(childIndex);
			} else {
				if (childIndex > 0) {
					childIndex--;
				} else {
					childIndex = -1;
				}
			}
			if (childIndex == -1) {
				return -1;
			}
		}
		return childTimeline.firstWindowIndices[childIndex] + childTimeline.periods[childIndex].getLastWindowIndex(shuffleModeEnabled);
	}

	/**
	 * The search looks for periodIndex + 1 without inclusion, so among children that share a start
	 * index because earlier ones are empty, the last one is picked, which is the child that holds
	 * the period. Example: with starts {0, 2, 2} and periodIndex 2, searching for 3 gives child 2
	 * with local index 0. Searching for 2 itself would land on child 0.
	 */
	@Override
	public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        int childIndex = Util.binarySearchFloor(childTimeline.firstPeriodIndices, periodIndex + 1, false, false);
		int firstWindowIndex = childTimeline.firstWindowIndices[childIndex];
		int firstPeriodIndex = childTimeline.firstPeriodIndices[childIndex];
		childTimeline.periods[childIndex].getPeriod(periodIndex - firstPeriodIndex, period, setIds);
		// Turns the child's local window index into a global one.
		period.windowIndex += firstWindowIndex;
		// The child must have set a non-null uid, or requireNonNull throws. The stored uid becomes
		// a Pair of the child uid and that uid.
		if (setIds) {
			Object periodUid = childTimeline.uids[childIndex];
			Object uid = Objects.requireNonNull(period.uid);
			period.uid = Pair.create(periodUid, uid);
		}
		return period;
	}

	/**
	 * The uid must be a Pair whose first element is the uid of one of this timeline's children, as
	 * produced by getPeriod or getUidOfPeriod.
	 */
	@Override
	public final Timeline.Period getPeriodByUid(Object periodUid, Timeline.Period period) {
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        Pair<Object, Object> mergedUid = (Pair<Object, Object>) periodUid;
		Object firstUid = mergedUid.first;
		Object secondUid = mergedUid.second;
		Integer index = childTimeline.childIndexByUid.get(firstUid);
        int childIndex = index != null ? index : -1;
		int firstWindowIndex = childTimeline.firstWindowIndices[childIndex];
		childTimeline.periods[childIndex].getPeriodByUid(secondUid, period);
		period.windowIndex += firstWindowIndex;
		// Keeps the combined Pair, not the child's own uid, so the caller gets back the uid it
		// passed in.
		period.uid = periodUid;
		return period;
	}

	/**
	 * Uses the same floor search on window starts as getPeriod. When the child's uid is the
	 * single-window placeholder, it is replaced by the child uid alone; any other uid is paired
	 * with the child uid. The window's period range is shifted into global period indices.
	 */
	@Override
	public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionMs) {
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        int childIndex = Util.binarySearchFloor(childTimeline.firstWindowIndices, windowIndex + 1, false, false);
		int firstWindowIndex = childTimeline.firstWindowIndices[childIndex];
		int firstPeriodIndex = childTimeline.firstPeriodIndices[childIndex];
		childTimeline.periods[childIndex].getWindow(windowIndex - firstWindowIndex, window, defaultPositionMs);
		Object childUid = childTimeline.uids[childIndex];
		window.uid = Timeline.Window.SINGLE_WINDOW_UID.equals(window.uid) ? childUid : Pair.create(childUid, window.uid);
		window.firstPeriodIndex += firstPeriodIndex;
		window.lastPeriodIndex += firstPeriodIndex;
		return window;
	}

	/**
	 * Returns -1 for a non-Pair, for an unknown child uid, or for a period uid the child does not
	 * recognise. Otherwise it returns the child's period index plus the child's first global
	 * period index.
	 */
	@Override
	public final int getIndexOfPeriod(Object periodUid) {
		if (!(periodUid instanceof Pair))
        {
            return -1;
        }
        Pair<?, ?> mergedUid = (Pair<?, ?>) periodUid;
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        Object firstUid = mergedUid.first;
        Object secondUid = mergedUid.second;
        Integer indexObj = childTimeline.childIndexByUid.get(firstUid);
        int childIndex = indexObj != null ? indexObj : -1;
        if (childIndex == -1) {
            return -1;
        }
        int childPeriodIndex = childTimeline.periods[childIndex].getIndexOfPeriod(secondUid);
        return childPeriodIndex == -1 ? -1 : (childTimeline.firstPeriodIndices[childIndex] + childPeriodIndex);
	}

	/**
	 * Builds the same Pair form that getPeriod stores with setIds, so getIndexOfPeriod and
	 * getPeriodByUid accept the result.
	 */
	@Override
	public final Object getUidOfPeriod(int periodIndex) {
		ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
		int childIndex = Util.binarySearchFloor(childTimeline.firstPeriodIndices, periodIndex + 1, false, false);
		int firstPeriodIndex = childTimeline.firstPeriodIndices[childIndex];
		Object periodUid = childTimeline.periods[childIndex].getUidOfPeriod(periodIndex - firstPeriodIndex);
		return Pair.create(childTimeline.uids[childIndex], periodUid);
	}

	/**
	 * Asks the owning child first, passing repeat mode 2 as 0 so the child does not wrap within
	 * itself; wrapping across the whole timeline is handled at the end. Other repeat modes reach
	 * the child unchanged.
	 */
	@Override
	public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
		if (forceDisabledShuffle) {
			if (repeatMode == 1) {
				repeatMode = 2;
			}
			shuffleModeEnabled = false;
		}
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        int childIndex =
            Util.binarySearchFloor(
                childTimeline.firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowIndex = childTimeline.firstWindowIndices[childIndex];
		int nextWindowIndex = childTimeline
              .periods[childIndex]
              .getNextWindowIndex(
                  windowIndex - firstWindowIndex, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
		if (nextWindowIndex != -1) {
			return firstWindowIndex + nextWindowIndex;
		}
		// Past the child's last window, moves to the next non-empty child in play order.
		int childNextIndex = getNextIndex(childIndex, shuffleModeEnabled);
        while (childNextIndex != -1 && childTimeline.periods[childNextIndex].isEmpty()) {
            childNextIndex = getNextIndex(childNextIndex, shuffleModeEnabled);
        }
		if (childNextIndex != -1) {
			return childTimeline.firstWindowIndices[childNextIndex] + childTimeline.periods[childNextIndex].getFirstWindowIndex(shuffleModeEnabled);
		}
		// At the end, only mode 2 wraps back to the first window. Other modes return -1.
		return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
	}

	/**
	 * Mirror of getNextWindowIndex, walking backwards. Mode 2 wraps to the last window.
	 */
	@Override
	public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
		if (forceDisabledShuffle) {
			if (repeatMode == 1) {
				repeatMode = 2;
			}
			shuffleModeEnabled = false;
		}
        ConcatenatedTimeline childTimeline = (ConcatenatedTimeline) this;
        int childIndex = Util.binarySearchFloor(childTimeline.firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowIndex = childTimeline.firstWindowIndices[childIndex];
		int previousWindowIndex = childTimeline
			.periods[childIndex]
			.getPreviousWindowIndex(windowIndex - firstWindowIndex, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
		if (previousWindowIndex != -1) {
			return firstWindowIndex + previousWindowIndex;
		}
		// Steps back one child: the shuffle order's previous index, or childIndex − 1 in list
		// order, with -1 once below child 0.
		int previousChildIndex;
		if (shuffleModeEnabled) {
			previousChildIndex = shuffleOrder.getPreviousIndex(childIndex);
		} else if (childIndex > 0) {
			previousChildIndex = childIndex - 1;
		} else {
			previousChildIndex = -1;
		}
		while (previousChildIndex != -1 && childTimeline.periods[previousChildIndex].isEmpty()) {
			if (shuffleModeEnabled) {
				previousChildIndex = shuffleOrder.getPreviousIndex(previousChildIndex);
			} else {
                if (previousChildIndex > 0) {
                    previousChildIndex--;
                } else {
                    previousChildIndex = -1;
                }
            }
		}
		if (previousChildIndex != -1) {
			return childTimeline.firstWindowIndices[previousChildIndex] + childTimeline.periods[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
		}
		return repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
	}

	/**
	 * In list order it returns index + 1 up to the last child, then -1. In shuffle mode it defers
	 * to the shuffle order, and callers treat -1 from either path as the end.
	 */
	public final int getNextIndex(int index, boolean shuffleModeEnabled) {
        return shuffleModeEnabled
                ? shuffleOrder.getNextIndex(index)
                : index < childCount - 1 ? index + 1 : -1;
	}
}
