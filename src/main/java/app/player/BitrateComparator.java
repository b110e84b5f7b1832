/*
 * Orders streaming formats from highest to lowest bitrate, e.g. 256000 before 128000;
 * compareValues ranks null lowest, so any null bitrate sorts last.
 */
package app.player;

import com.zionhuang.innertube.models.response.PlayerResponse;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class BitrateComparator<T> implements Comparator {

	@Override
	public final int compare(Object obj, Object obj2) {
		// The arguments are swapped, reversing the order by bitrate.
		return ComparisonsKt.compareValues(((PlayerResponse.StreamingData.Format) obj2).getBitrate(), ((PlayerResponse.StreamingData.Format) obj).getBitrate());
	}
}
