/*
 * Joins child timelines end to end into one timeline, with a uid for each child. The constructor
 * keeps running totals of each child's first global window and period index, plus a map from uid
 * to child position. The lookup methods inherited from ForwardingTimeline cast to this class and
 * use these arrays to turn global indices into a child and a local index.
 */
package app.dispatch2;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.HashMap;
import java.util.List;

public final class ConcatenatedTimeline extends ForwardingTimeline {

  public final int windowCount;
  public final int periodCount;
  /**
   * Entry i is the total window count of children 0 to i − 1. Example: children with 2, 0 and 3
   * windows give {0, 2, 2}; firstPeriodIndices follows the same rule for periods.
   */
  public final int[] firstWindowIndices;
  public final int[] firstPeriodIndices;
  /**
   * Holds the same array passed to the constructor, in child order.
   */
  public final Timeline[] periods;
  public final Object[] uids;
  /**
   * Put in order, so if uids repeat, the later child's position replaces the earlier one.
   */
  public final HashMap<Object, Integer> childIndexByUid;

  /**
   * Every list entry must be a ResultHolder. Its value becomes the child timeline and its result
   * the child uid, in list order.
   */
  public ConcatenatedTimeline(List list, ShuffleOrder shuffleOrder) {
    // Both helpers walk the list in the same order, so timeline i and uid i stay aligned.
    this(
        toPeriods(list),
        toUids(list),
        shuffleOrder);
  }

  public ConcatenatedTimeline(
      Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
    super(shuffleOrder);
    int childCount = timelines.length;
    periods = timelines;
    firstWindowIndices = new int[childCount];
    firstPeriodIndices = new int[childCount];
    this.uids = uids;
    childIndexByUid = new HashMap<>();
    int index = 0;
    int windowCount = 0;
    int periodCount = 0;
    for (Timeline timeline : timelines) {
      periods[index] = timeline;
      firstWindowIndices[index] = windowCount;
      firstPeriodIndices[index] = periodCount;
      periodCount += timeline.getPeriodCount();
      windowCount += periods[index].getWindowCount();
      // uids must have at least as many entries as timelines, or the indexing throws.
      childIndexByUid.put(uids[index], index++);
    }
    this.windowCount = windowCount;
    this.periodCount = periodCount;
  }

  @Override
  public final int getWindowCount() {
    return windowCount;
  }

  @Override
  public final int getPeriodCount() {
    return periodCount;
  }

  private static Timeline[] toPeriods(List list) {
	Timeline[] timelines = new Timeline[list.size()];
	int index = 0;
	for (Object holder : list) {
		timelines[index++] = ((ResultHolder) holder).getValue();
	}
	return timelines;
  }

  private static Object[] toUids(List list) {
	Object[] uids = new Object[list.size()];
	int index = 0;
	for (Object holder : list) {
		uids[index++] = ((ResultHolder) holder).getResult();
	}
	return uids;
  }
}
