/*
 * Static translations between small integer codes and option names or zero-based numbers, a
 * factory that wraps a source and a count in an observable, and a queue event that fires two
 * analytics callbacks.
 */
package app.callbacks;

import app.core2.Observable;
import app.core2.Observables;
import app.core2.Source;
import app.core2.SourceTask;
import util.ListenerQueue;

public final class DataProcessingOptions implements ListenerQueue.Event {

    /**
     * Codes 1, 2 and 3 give the three option keys; anything else throws a NullPointerException
     * through throw null.
     */
    public static String getFlagName(int flag) {
        if (flag == 1) {
            return "data_processing_options";
        }
        if (flag == 2) {
            return "data_processing_options_country";
        }
        if (flag == 3) {
            return "data_processing_options_state";
        }
        throw null;
    }

    /**
     * Code 6 is refused with IllegalArgumentException before toNumber can map it to -1, so this
     * method never returns -1; e.g. 3 gives 2.
     */
    public static final int getFlagIndex(int value) {
        if (value != 6) {
            return toNumber(value);
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Shifts codes 1 to 5 down to 0 to 4 and maps 6 to -1; any other code throws a
     * NullPointerException.
     */
    public static int toNumber(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 4;
        }
        if (value == 6) {
            return -1;
        }
        throw null;
    }

    public static Observable createSubscription(Source source, int count) {
        return Observables.create(new SourceTask(source, count));
    }

    @Override
    public void invoke(Object listener) {
        MediaAnalyticsListener mediaAnalyticsListener = (MediaAnalyticsListener) listener;
        mediaAnalyticsListener.onSeekProcessedLegacy();
        mediaAnalyticsListener.onShuffleModeChanged();
    }

    public DataProcessingOptions(MediaAnalyticsListener.EventTime eventTime, String name, long startMs, long durationMs) {}
}
