package log.errors;

import java.util.Comparator;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // Sorting puts the newest entries first. For example, 5 against 9 gives compare(9, 5) = 1,
        // so the entry at 9 comes first.
        ErrorReportData first = (ErrorReportData) o1;
        ErrorReportData second = (ErrorReportData) o2;
        Intrinsics.checkNotNullExpressionValue(second, "o2");
        Long timestamp1 = first.timestamp;
        int timestamp;
        if (timestamp1 != null) {
            long j = timestamp1;
            Long timestamp2 = second.timestamp;
            // 按时间戳降序；第二项缺少时间戳时排在后面
            timestamp = timestamp2 != null ? Intrinsics.compare(timestamp2.longValue(), j) : 1;
        } else {
            // A first entry without a timestamp sorts ahead of one that has a timestamp; two
            // entries without a timestamp are equal.
            timestamp = second.timestamp != null ? -1 : 0;
        }
        return timestamp;
    }
}
