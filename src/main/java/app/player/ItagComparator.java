package app.player;

import com.zionhuang.innertube.models.response.PlayerResponse;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares the average bitrates of two formats. A null format or a null one counts as 0.
 */
public final class ItagComparator<T> implements Comparator {

	@Override
	public final int compare(Object obj, Object obj2) {
		PlayerResponse.StreamingData.Format format = (PlayerResponse.StreamingData.Format) obj;
		Integer valueOf = Integer.valueOf(format != null && format.getAverageBitrate() != null ? format.getAverageBitrate() : 0);
		PlayerResponse.StreamingData.Format format2 = (PlayerResponse.StreamingData.Format) obj2;
		return ComparisonsKt.compareValues(valueOf, Integer.valueOf(format2 != null && format2.getAverageBitrate() != null ? format2.getAverageBitrate() : 0));
	}
}
