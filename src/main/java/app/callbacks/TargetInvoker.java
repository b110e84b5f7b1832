/*
 * Carries an event time, a rendering target and a time in milliseconds, and passes them to each
 * listener exactly as given.
 */
package app.callbacks;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Sends a rendered-first-frame notification to each listener.
 */
public final class TargetInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long timeMs;

    public final Object target;

    public TargetInvoker(AnalyticsListener.EventTime eventTime, Object target, long timeMs) {
        this.eventTime = eventTime;
        this.timeMs = timeMs;
        // target is held as a plain Object and reaches the listener without a cast.
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame(eventTime, target, timeMs);
    }
}
