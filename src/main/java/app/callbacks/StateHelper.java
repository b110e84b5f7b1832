/*
 * Sends a volume change with its event time to each analytics listener, and also provides two
 * static checks on int codes.
 */
package app.callbacks;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class StateHelper implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float value;

    public StateHelper(AnalyticsListener.EventTime eventTime, float value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    public static final boolean isSpecialState(int i) {
        // True only for 4 and 6.
        return i == 6 || i == 4;
    }

    // Only 1 and 2 are accepted; anything else fails.
    public static int toKnownValue(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            // throw null raises a NullPointerException, so an input such as 0 or 3 ends the call
            // with that exception.
            throw null;
        }
        return 2;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onVolumeChanged(eventTime, value);
    }
}
