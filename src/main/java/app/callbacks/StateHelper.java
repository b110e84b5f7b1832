package app.callbacks;

import app.util.Listeners;

public final class StateHelper implements Listeners.Event {

    public StateHelper(MediaAnalyticsListener.EventTime eventTime, float value) {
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
            // throw null raises a NullPointerException, so callers get that for every value other
            // than 1 or 2.
            throw null;
        }
        return 2;
    }

    @Override
    public void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onVolumeChanged();
    }
}
